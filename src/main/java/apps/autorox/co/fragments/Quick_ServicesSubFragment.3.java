package apps.autorox.co.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.quickservicessublist.Example;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.models.quickservicessublist.QuicServicePartIdList;
import apps.autorox.co.models.quickservicessublist.Result;
import apps.autorox.co.models.workshopservices.Categories;
import apps.autorox.co.models.workshopservices.WorkShopServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment listing the parts of one quick service, with a search over the workshop's services. It
 * receives callbacks from both list adapters and passes overlay and enable state up to its own
 * listener.
 */
public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    /**
     * Static, so the selected quick service is shared by every instance of this fragment.
     */
    private static QuickServiceList quickServiceList;
    NumberFormat numbFormat;
    private APIInterface apiInterface;
    TextView totalLabourTimeorPriceText;
    EditText totalLabourPriceTimeEt1;
    LinearLayout totalLabourPriceTimeEtLayout;
    LinearLayout totalLabourTimeorPriceLayout, labourPriceEtLayout;
    private Dialog servicesPopup;
    private int partsSelectedNumber;
    private TextView amountImage;
    private Constants constants;
    private ImageView crossIcon;
    private PartNameServicesList currentProductList;
    private TextView custompartstxt;
    private RelativeLayout custompartstxtLayout;
    private int firstVisibleInListview;
    private OnQuick_ServicesSubFragmentListener fragmentListener;
    private EditText labourPriceEt;
    private LinearLayoutManager layoutManager1;
    private QuickServicesSubListAdapter listAdapter;
    private ImageView menuIcon;
    private TextView noDataTxt;
    private MyCustomProgressDialog progress;
    private RecyclerView quickServicesListView;
    private EditText searchSubQuickServices;
    private RecyclerView searchedItemsList;
    private RelativeLayout transparentLayout;
    private RelativeLayout transparentLayoutFull;

    /**
     * Loads the workshop's services for the search text, rebuilds the shared search list and then
     * filters it.
     */
    private void getWorkShopServices(String search){
        String defaultTokenVal = "Bearer " + Constants.getDefaults("token", getActivity());
        Observable<WorkShopServices> workShopServicesObservable=null;
        workShopServicesObservable = APIClient.getApiClient().getWorkShopServices(defaultTokenVal, Constants.workshop_id,false,search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        workShopServicesObservable.subscribe(new DefaultObserver<WorkShopServices>() {
            WorkShopServices workShopServices=new WorkShopServices();
            @Override
            public void onNext(@NonNull WorkShopServices response) {
                workShopServices = response;
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // The list is cleared and rebuilt from the categories only here. If onError fires
                // instead, the old list stays and getSearchDetails is never called.
                if(workShopServices!=null){
                    if(!constants.partsSearchList.isEmpty()){
                        constants.partsSearchList.clear();
                    }
                    // Each category becomes a top-level, unselected entry with no main id and an
                    // empty sublist. A null custom labour flag is stored as false.
                    for(Categories categories:workShopServices.getCategoriesList()) {
                        SubListResult subListResult1 = new SubListResult();
                        if(categories.getCustomLabour()!=null){
                            subListResult1.setCustomLabour(categories.getCustomLabour());
                        }else{
                            subListResult1.setCustomLabour(false);
                        }
                        subListResult1.setIsselect(false);
                        subListResult1.setMainId(null);
                        subListResult1.setName(categories.getName());
                        subListResult1.setPartId(categories.getMasterPartId());
                        subListResult1.setSublist(new ArrayList<>());
                        subListResult1.setType(categories.getType());
                        constants.partsSearchList.add(subListResult1);
                    }
                }
                getSearchDetails(search);
            }
        });
    }

    private void showToast() {
        Toast.makeText(getActivity(), Constants.get(getActivity()).i18next.t("nav.This Part is Already Added"), Toast.LENGTH_LONG).show();
    }

    private void showTotalLabourTimeorPriceChart() {

        if (labourPriceEt.isEnabled()) {
            int labourTimeHour = currentProductList.getLabourTimeHour();
            int labourTimeMinute = currentProductList.getLabourTimeMinute();

            String enableHourlyLabour = Constants.get(getActivity()).workconfig.getEnableHourlyLabour();

            // When the product carries its own labour-time flag, that flag picks time or price
            // mode. Otherwise the workshop default decides: true picks price, false picks time,
            // and null falls back to price.
            if(currentProductList!=null && currentProductList.getLabourTime()!=null) {
                if (!currentProductList.getLabourTime()) {

                    // The time/price chooser is shown only when hourly labour is enabled, compared
                    // ignoring case. Without it, only the price field is shown.
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                        currentProductList.setLabourTime(false); // true is time
                        totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);

                    } else {
                        totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                    }

                } else {

                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.Time").toUpperCase());
                        currentProductList.setLabourTime(true); // true is time
                        totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.VISIBLE);
                        labourPriceEtLayout.setVisibility(View.GONE);
                        // Hours and minutes are formatted separately and joined with a colon.
                        totalLabourPriceTimeEt1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));

                    } else {
                        totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                if(Constants.get(getActivity()).defaultPricingModeAmount!=null) {
                    if (Constants.get(getActivity()).defaultPricingModeAmount) {
                             if (enableHourlyLabour.equalsIgnoreCase("true")) {
                                totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                                currentProductList.setLabourTime(false); // true is time
                                totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                                totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                                labourPriceEtLayout.setVisibility(View.VISIBLE);

                            } else {
                                totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                                totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                                labourPriceEtLayout.setVisibility(View.VISIBLE);
                            }

                    } else {
                        if (enableHourlyLabour.equalsIgnoreCase("true")) {
                            totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.Time").toUpperCase());
                            currentProductList.setLabourTime(true); // true is time
                            totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                            totalLabourPriceTimeEtLayout.setVisibility(View.VISIBLE);
                            labourPriceEtLayout.setVisibility(View.GONE);
                            totalLabourPriceTimeEt1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));

                        } else {
                            totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                            totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                            labourPriceEtLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                        currentProductList.setLabourTime(false); // true is time
                        totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);

                    } else {
                        totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            totalLabourTimeorPriceLayout.setVisibility(View.GONE);
            crossIcon.setVisibility(View.VISIBLE);
            totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
            labourPriceEtLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true expands the app bar and false collapses it, both animated.
     */
    private void scrollAppBarToBottom(boolean status) {
        appbarlayout.setExpanded(status, true);
    }

    /**
     * When false, the app bar is hidden with GONE and takes no space.
     */
    private void activateAppBarLayout(boolean status) {
        if (status) {
            appbarlayout.setActivated(true);
            appbarlayout.setVisibility(View.VISIBLE);
        } else {
            appbarlayout.setActivated(false);
            appbarlayout.setVisibility(View.GONE);
        }
    }


    public void getSearchDetails(String serachedText){
        List<SubListResult> subListResultList = new ArrayList<>();
        List<SubListResult> subListResultListToSearch = constants.partsSearchList;
        for (int i = 0; i < subListResultListToSearch.size(); i++) {
            // Entries with a null or empty name are never offered as search results.
            if(subListResultListToSearch.get(i).getName()!=null && !subListResultListToSearch.get(i).getName().isEmpty()) {
                final String text = subListResultListToSearch.get(i).getName();
                // Only the query is upper-cased, so a name matches only where it contains the
                // query in upper case. An empty query is contained in every string, so every
                // non-empty name is listed.
                if (text.contains(serachedText.toUpperCase())) {
                    subListResultList.add(subListResultListToSearch.get(i));
                }
            }
        }

        // With matches, the result list is shown over the transparent overlay and the app bar is
        // hidden. With none, the typed text is offered as a custom part instead.
        if (subListResultList.size() > 0) {
            Constants.get(getActivity());
            QuickSearchListAdapter listAdapter = new QuickSearchListAdapter(getActivity(), subListResultList, this, Constants.claimVersion,partsSelectedNumber,-1,false);
            layoutManager1 = new LinearLayoutManager(getActivity());
            searchedItemsList.setLayoutManager(layoutManager1);
            searchedItemsList.setAdapter(listAdapter);
            custompartstxtLayout.setVisibility(View.GONE);
            activateAppBarLayout(false);
            searchedItemsList.setVisibility(View.VISIBLE);
            transparentLayout.setVisibility(View.VISIBLE);
            amountImage.setVisibility(View.GONE);
            fragmentListener.transparentLayoutVisibility(View.VISIBLE);
        } else {
            activateAppBarLayout(true);
            searchedItemsList.setVisibility(View.GONE);
            transparentLayout.setVisibility(View.GONE);
            custompartstxtLayout.setVisibility(View.VISIBLE);
            custompartstxt.setText("" + serachedText);
            amountImage.setVisibility(View.VISIBLE);

            fragmentListener.transparentLayoutVisibility(View.GONE);
        }
    }

    private AppBarLayout appbarlayout;

    @Override
    public void onResume() {
        super.onResume();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        String defaultTokenVal = "Bearer " + Constants.token;
        apiInterface.getPartCount(defaultTokenVal,constants.serviceTicketId, Constants.workshop_id,Constants.claimVersion)
                .enqueue(new Callback<ExamlePartCount>() {
                    @Override
                    public void onResponse(@NonNull Call<ExamlePartCount> call, @NonNull Response<ExamlePartCount> response) {
                        // A null body, as on an HTTP error status, leaves the count as it was.
                        ExamlePartCount categoryList = response.body();
                        if (categoryList != null) {
                            try{
                            updatePartsCount(categoryList.getPartCount());}
                            catch (Exception ex){
                                int chkInt=0;
                                updatePartsCount(chkInt);
                            }
                        }
                    }

                    // A failed request leaves the current count unchanged.
                    @Override
                    public void onFailure(@NonNull Call<ExamlePartCount> call, Throwable t) {

                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Draws from the cached quick services list first. The server is asked only when the cache
        // has no parts for this service.
        getQuickServicesSubList();

    }

    public void getQuickServicesSubListService(String qSId,String pName){
        try{
            progress = new MyCustomProgressDialog(getActivity());
            progress.setIndeterminate(true);
            progress.setMessage("Loading...");
            Objects.requireNonNull(progress.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog stays up until the request either responds or fails, and both callbacks
            // dismiss it.
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            apiInterface = APIClient.getClient().create(APIInterface.class);
            String defaultTokenVal = "Bearer " + Constants.token;
            Constants.get(getActivity());
            apiInterface.getQuickServicesSubList(defaultTokenVal,constants.serviceTicketId,""+qSId, ""+pName, Constants.claimVersion).enqueue(new Callback<Example>() {
                @Override
                public void onResponse(@NonNull Call<Example> call, @NonNull Response<Example> response) {
                    Example example = response.body();
                    if(progress!=null)
                        progress.dismiss();
                    // A null body, as on an HTTP error status, ends the call silently after the
                    // dialog is closed.
                    if (example == null)
                        return;
                    List<Result> result = example.getResult();
                    int size = result.size();
                    // An empty result leaves the cache and the list untouched. The only visible
                    // effect is the dismissed progress dialog.
                    if (size > 0) {
                        // Only the first cached entry whose id text equals qSId (ignoring case) is
                        // removed before the new results are appended. A refetch therefore
                        // replaces that entry instead of adding a second one.
                        for(int i=0;i<constants.quickServicesList.size();i++){
                            if(constants.quickServicesList.get(i).getId().toString().equalsIgnoreCase(qSId)){
                                constants.quickServicesList.remove(i);
                                break;
                            }
                        }
                        constants.quickServicesList.addAll(result);
                        getQuickServicesSubList1();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Example> call, @NonNull Throwable t) {
                    if(progress!=null)
                        progress.dismiss();

                }
            });
        }catch (Exception ex){

        }

    }

    public void getQuickServicesSubList() {
        try{
            List<Result> result = constants.quickServicesList;
            Gson gson = new Gson();
            Log.d("quickservicelist",gson.toJson(result));
            List<PartNameServicesList> partsList = new ArrayList<PartNameServicesList>();
            for(int i = 0; i < result.size(); i++) {
                // Parts of every cached entry with this quick service id are gathered into one
                // flat list.
                if (result.get(i).getId() == quickServiceList.getId()) {
                    List<QuicServicePartIdList> partIdList = result.get(i).getQuicServicePartIdList();
                    for (int j = 0; j < partIdList.size(); j++) {
                        int quickServicePartId = partIdList.get(j).getId();
                        List<PartNameServicesList> partList = partIdList.get(j).getPartNameServicesList();
                        for (int k = 0; k < partList.size(); k++) {
                            // Each part is tagged with the id of its parent part-id group. The
                            // cached objects are changed in place, so repeated calls set the same
                            // value again.
                            partList.get(k).setQuickServicePartsID(quickServicePartId);
                            partsList.add(partList.get(k));
                        }
                    }
                }
            }

            if (partsList.size() > 0){
                quickServicesListView.setVisibility(View.VISIBLE );
                listAdapter = new QuickServicesSubListAdapter(getActivity(), this, partsList, quickServiceList.getId(), searchedItemsList);
                quickServicesListView.setAdapter(listAdapter);
                firstVisibleInListview = layoutManager1.findFirstVisibleItemPosition();
                noDataTxt.setVisibility(View.GONE);
            } else {
                // Nothing is cached for this quick service yet, so it is fetched. The service
                // callback then redraws through getQuickServicesSubList1.
                getQuickServicesSubListService(""+quickServiceList.getId(),quickServiceList.getName());
            }
        }catch (Exception ex){

        }

    }

    /**
     * Unlike getQuickServicesSubList, this variant never calls the service again when nothing
     * matches. It shows the "no data" text instead, so an empty server reply cannot start an
     * endless chain of requests.
     */
    public void getQuickServicesSubList1() {
        try{
            List<Result> result = constants.quickServicesList;
            List<PartNameServicesList> partsList = new ArrayList<PartNameServicesList>();
            for(int i = 0; i < result.size(); i++) {
                if (result.get(i).getId() == quickServiceList.getId()) {
                    List<QuicServicePartIdList> partIdList = result.get(i).getQuicServicePartIdList();
                    for (int j = 0; j < partIdList.size(); j++) {
                        int quickServicePartId = partIdList.get(j).getId();
                        List<PartNameServicesList> partList = partIdList.get(j).getPartNameServicesList();
                        for (int k = 0; k < partList.size(); k++) {
                            partList.get(k).setQuickServicePartsID(quickServicePartId);
                            partsList.add(partList.get(k));
                        }
                    }
                }
            }

            if (partsList.size() > 0){
                quickServicesListView.setVisibility(View.VISIBLE );
                listAdapter = new QuickServicesSubListAdapter(getActivity(), this, partsList, quickServiceList.getId(), searchedItemsList);
                quickServicesListView.setAdapter(listAdapter);
                firstVisibleInListview = layoutManager1.findFirstVisibleItemPosition();
                noDataTxt.setVisibility(View.GONE);
            } else {
                quickServicesListView.setVisibility(View.GONE );
                noDataTxt.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){

        }

    }

    @Override
    public void transparentLayoutVisibility(int status) {
        transparentLayoutFull.setVisibility(status);
        // The overlay state is passed on so the parent can match it.
        fragmentListener.transparentLayoutVisibility(status);
    }

    @Override
    public void setSearchedListViewInvisible() {
        activateAppBarLayout(true);
        searchedItemsList.setVisibility(View.GONE);
        transparentLayout.setVisibility(View.GONE);
        hideKeyboard();
        amountImage.setVisibility(View.VISIBLE);
        fragmentListener.transparentLayoutVisibility(View.GONE);
        // The search text is cleared last, after the results list, overlay and keyboard are
        // already hidden.
        searchSubQuickServices.setText("");
    }

    @Override
    public void refreshQuickServicesSubList() {
        getQuickServicesSubList();
    }

    @Override
    public void disableAllParentFragmentItems(boolean status) {
        if (status) {
            searchSubQuickServices.setEnabled(false);
            fragmentListener.disableAllParentItems(status);
            menuIcon.setEnabled(false);
            // INVISIBLE rather than GONE keeps the amount view's space, so the layout does not
            // shift while items are disabled.
            amountImage.setVisibility(View.INVISIBLE);
        } else {
            searchSubQuickServices.setEnabled(true);
            fragmentListener.disableAllParentItems(status);
            menuIcon.setEnabled(true);
            amountImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void scrollToPosition(int position,int offset) {
        // The app bar is collapsed before scrolling, so the offset is applied with the bar
        // collapsed.
        appbarlayout.setExpanded(false);
        layoutManager1.scrollToPositionWithOffset(position, offset);  // scroll to exact position with some offset
    }


    private void showLabourTimeorPrice(String title, TextView textView, EditText totalLabourPriceTimeEt1, EditText labourPriceEt,
                                        LinearLayout totalLabourPriceTimeEtLayout, LinearLayout labourPriceEtLayout, EditText etSvi, Boolean id) {


        // The options are always TIME then PRICE, so the length check always passes.
        String[] state = new String[2];
        ArrayList al1 = new ArrayList();
        al1.add("TIME");
        al1.add("PRICE");

        state = (String[]) al1.toArray(state);

        if (state.length > 0) {
            // A new popup is built only when none is showing, so repeated taps cannot stack
            // dialogs.
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(Objects.requireNonNull(getActivity()), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(getActivity());
                LinearLayout linearLayout = (LinearLayout) servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
                // The popup is 30 px wider than the layout it is anchored to.
                lp.width = totalLabourTimeorPriceLayout.getWidth() + 30;// set your size of pop up
                linearLayout.setLayoutParams(lp);

                RecyclerView rv1 = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                rv1.setLayoutManager(mLayoutManager3);
                LabourTimeorPriceAdapter labourTimeorPriceAdapter = new LabourTimeorPriceAdapter(getActivity(), state, title, textView, totalLabourPriceTimeEt1, labourPriceEt, totalLabourPriceTimeEtLayout, etSvi, id);
                rv1.setAdapter(labourTimeorPriceAdapter);
                servicesPopup.setCanceledOnTouchOutside(true);

                Window window = servicesPopup.getWindow();

                //*****  This code will provide the location on runtime of the pop up
                int[] location = new int[2];
                totalLabourTimeorPriceLayout.getLocationOnScreen(location);
                Log.d("x1",String.valueOf(location[0]));
                Log.d("y1",String.valueOf(location[1]));
                //This code will change the location of the pop up
                WindowManager.LayoutParams wlp = window.getAttributes();
                // With top-left gravity, x and y are screen pixels from the top-left corner. An
                // anchor at (100, 800) puts the popup at (90, 650).
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0]-10;   //x position
                wlp.y = location[1]-150;   //y position

                servicesPopup.show();
                // The position set above is applied to the popup's window after show().
                servicesPopup.getWindow().setAttributes(wlp);
            }
        }
    }
}
