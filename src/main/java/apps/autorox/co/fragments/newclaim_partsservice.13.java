package apps.autorox.co.fragments;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_partsservice extends FragmentActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback,
        View.OnClickListener,
        QuickSearchListAdapter.OnQuickSearchListListener {
    private Constants constants;
    private int selectedCustomerVoiceId;
    private Parts.TotalList currentProductList;
    private APIInterface apiInterface;
    class parts{
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;

        int quickServiceId;

        public parts(String part_name, String part_type, String price, String quantity,String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type=type;
        }

    }

    public void deleteItem(Parts.TotalList item, boolean fromRecyclerView) {
        // The matching below reads this field, so it must be set before any loop runs.
        currentProductList = item;
        // The refresh is posted to this thread's looper 500 ms later. It cannot run before this
        // method returns, so every removal below is finished by then. The save request may still
        // be pending.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                disableAllParentFragmentItems(false);
                refreshAllPartsList("");
                refreshCustomerVoiceList("");
            }
        }, 500);
        // The local counter drops only for deletions from the list and never goes below zero. The
        // count fetched after the save replaces what is shown.
        if (fromRecyclerView && Constants.partsSelectedNumber > 0)
            Constants.partsSelectedNumber--;

        apiInterface = APIClient.getClient().create(APIInterface.class);
        if (fromRecyclerView) {
            // Parts are cached per ticket and claim version under the key serviceTicketId, an
            // underscore and claimVersion. For example, ticket 42 at version 3 gives "42_3". Only
            // the first entry whose part id matches is removed.
            for (int i = 0; i < constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().size(); i++) {
                if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase(currentProductList.getPartId() + "")) {
                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i));
                    break;
                }
            }
            // An entry with sub-entries has only its matching sub-entry deselected, and that break
            // ends only the inner loop. An entry without sub-entries is deselected itself, and
            // that match ends the outer loop.
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                if (constants.partsSearchList.get(i).getSublist().size() > 0) {
                    for (int j = 0; j < constants.partsSearchList.get(i).getSublist().size(); j++) {
                        if ((constants.partsSearchList.get(i).getSublist().get(j).getPartId() + "").equalsIgnoreCase(currentProductList.getPartId() + "")) {
                            constants.partsSearchList.get(i).getSublist().get(j).setIsselect(false);
                            break;
                        }
                    }
                } else {
                    if ((constants.partsSearchList.get(i).getPartId() + "").equalsIgnoreCase(currentProductList.getPartId() + "")) {
                        constants.partsSearchList.get(i).setIsselect(false);
                        break;
                    }
                }
            }
        }

        if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
            for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                // When called from the list, every customer voice is searched. Otherwise only the
                // voice whose id, compared as text, equals selectedCustomerVoiceId is searched.
                if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase(selectedCustomerVoiceId + "") || fromRecyclerView) {
                    for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                        if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase(currentProductList.getPartId() + "")) {
                            constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                        }
                    }
                }
            }
        }
        // The count is shown from the local value at once, before the server has confirmed
        // anything.
        updatePartsCount(Constants.partsSelectedNumber);

        if (fromRecyclerView) {
            Gson gson =new Gson();
            saveLineItem servobj =new saveLineItem();
            LineItemDetails serviceobj =new LineItemDetails();
            ArrayList<apps.autorox.co.models.LineItem>  listU=new ArrayList<>();
            // find the existing line item of the part itself
            LineItem lobjlineItem =new LineItem();
            // The part's own line item is the first one whose part name and service name both
            // equal the part name, ignoring case.
            for(int i=0;i<Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();i++){
                if(currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getPartName())&&
                        currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getServiceName())){
                    lobjlineItem=Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(i);
                    break;
                }
            }

            // The server is told of the removal by resending the part's line item as declined, at
            // price 0 and quantity 1, keeping its id and taxes. Type "p" marks the part itself,
            // and "s" below marks each of its services.
            apps.autorox.co.models.LineItem lobj2 =new apps.autorox.co.models.LineItem();
            lobj2.setPrice(0.0);
            lobj2.setType("p");
            lobj2.setPartName(currentProductList.getPartName());
            lobj2.setServiceName(currentProductList.getPartName());
            lobj2.setDeclined(true);
            lobj2.setQuantity(1.0);
            lobj2.setId((long) lobjlineItem.getId().intValue());
            lobj2.setMrp(false);
            lobj2.setIsDiscountPercentType(false);
            lobj2.setPartNumber("");
            ArrayList<Tax> listtax=new ArrayList<>();
            listtax.addAll(lobjlineItem.getTaxes());
            lobj2.setTaxes(listtax);
            listU.add(lobj2);
            // This pass matches search entries by name rather than id. A sub-entry's name is its
            // parent's name, a space and the sub-name, so "Brake" and "Pad" give "Brake Pad".
            for(int k = 0; k< constants.partsSearchList.size(); k++){
                Log.d("name", constants.partsSearchList.get(k).getName());
                if(constants.partsSearchList.get(k).getSublist().isEmpty()){
                    if(currentProductList.getPartName().equalsIgnoreCase(constants.partsSearchList.get(k).getName())) {
                        constants.partsSearchList.get(k).setIsselect(false);
                    }
                }else {
                    for (int kl=0; kl<constants.partsSearchList.get(k).getSublist().size();kl++){
                        if(currentProductList.getPartName().equalsIgnoreCase(constants.partsSearchList.get(k).getName()+" "+constants.partsSearchList.get(k).getSublist().get(kl).getSubname())){
                            constants.partsSearchList.get(k).getSublist().get(kl).setIsselect(false);
                        }
                    }
                }
            }
            // Each non-null service of the part gets its own declined line item. It takes the id
            // and taxes of the first line item matching both the part name and that service's
            // name.
            for(int j=0;j<currentProductList.getServiceList().size();j++) {
                if (currentProductList.getServiceList().get(j) != null) {
                    LineItem lobj21 = new LineItem();
                    for (int e = 0; e < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); e++) {
                        if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(e).getPartName()) &&
                                currentProductList.getServiceList().get(j).getServiceName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(e).getServiceName())) {
                            lobj21 = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(e);
                            break;
                        }
                    }

                    apps.autorox.co.models.LineItem lobj =new apps.autorox.co.models.LineItem();
                    lobj.setPrice(0.0);
                    lobj.setType("s");
                    lobj.setPartName(currentProductList.getPartName());
                    lobj.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                    lobj.setDeclined(true);
                    lobj.setQuantity(1.0);
                    lobj.setId((long) lobj21.getId().intValue());
                    lobj.setMrp(false);
                    lobj.setIsDiscountPercentType(false);
                    lobj.setPartNumber("");
                    ArrayList<Tax> list=new ArrayList<>();
                    list.addAll(lobj21.getTaxes());
                    lobj.setTaxes(list);
                    listU.add(lobj);
                }

            }

            serviceobj.setLineItem(listU);
            servobj.setLineItemDetails(serviceobj);



            // The request runs on the io scheduler, and its results arrive on the main thread.
            APIClient.getApiClient1().vuejssavelineitem("Bearer "+Constants.token,constants.serviceTicketId+"",serviceobj).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<sveLnItm>() {
                        sveLnItm data = new sveLnItm();
                        Double tottax = 0.0, totcess = 0.0;
                        String txtype = "";
                        @Override
                        public void onNext(sveLnItm value) {
                            // saveAndGetJobsInfo runs on a separate thread, in parallel with the
                            // part count request below.
                            Thread thread = new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    saveAndGetJobsInfo();
                                }
                            });
                            thread.start();
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            // This request reads the token from the stored defaults, while the
                            // save above used Constants.token.
                            String token = "Bearer " + Constants.get(newclaim_partsservice.this).getDefaults("token", newclaim_partsservice.this);
                            {
                                apiInterface.getPartCount(token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                    @Override
                                    public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                        // Retrofit gives a null body for a non-2xx response, and
                                        // then the count keeps its local value.
                                        ExamlePartCount countData = response.body();

                                        if (countData != null) {
                                            updatePartsCount(countData.getPartCount());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                                    }
                                });

                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            Log.d("servobj11","");
        }
    }

    }
