package apps.autorox.co.fragments;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.PartsListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {


    /**
     * Shared by every instance of this class. getpartorservice reads and writes it by position, so
     * an entry must exist at that index before the response arrives.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();

    private MyCustomProgressDialog mProgress;
    String serviceTicketId = "";
    public static DialogFragment newFragment;


public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {
    private MyCustomProgressDialog mProgress;

    /**
     * Shows a blocking progress dialog and asks the server for this part's prices. It merges the
     * reply into bb at pos, then opens the labour dialog for that same position.
     */
    public void getpartorservice(final int pos, String partName) {

        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getActivity().getString(R.string.progressbartxt));
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();

        Constants constants = Constants.get(getActivity());


        PartsListAdapter.SinglePart singlePart = new PartsListAdapter.SinglePart();
        singlePart.setServiceTicket(constants.serviceTicketId);
        singlePart.setPartName(partName);

        APIInterface apiService = APIClient.getApiClient();
        Constants.get(getActivity());

        // The saved token is sent with a "Bearer " prefix. The request runs on the IO scheduler
        // and results come back on the main thread, so bb is changed only on the main thread.
        apiService.getpartorservices("Bearer " + Constants.getDefaults("token", getActivity()), singlePart)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<SinglePartorServices>() {
            SinglePartorServices value = new SinglePartorServices();

            @Override
            public void onNext(SinglePartorServices value) {
                this.value = value;
                Gson gs = new Gson();

                if (value != null) {
                    if (value.getResult() != null) {
                        // Only the first entry of getNewresult is updated; any further entries
                        // keep their old values.
                        bb.get(pos).getNewresult().get(0).setTotalLabour(value.getResult().getTotoalLabour());
                        bb.get(pos).getNewresult().get(0).setPartPrice(Double.valueOf(value.getResult().getPartPrice()));
                        bb.get(pos).getNewresult().get(0).setHsncode(value.getResult().getHsncode());
                        bb.get(pos).getNewresult().get(0).setGstrate(value.getResult().getGstrate());
                        bb.get(pos).getNewresult().get(0).setDiscount(value.getResult().getDiscount());
                        // A part whose price is zero or below is always left unselected, whatever
                        // selection the server returns.
                        if(Double.valueOf(value.getResult().getPartPrice()) > 0) {
                            bb.get(pos).getNewresult().get(0).setIsSelected(value.getResult().getIsSelected());
                        } else {
                            bb.get(pos).getNewresult().get(0).setIsSelected(false);
                        }
                        bb.get(pos).getNewresult().get(0).setTlabourchecked(value.getResult().getTlabourchecked());

                        // copy labour data from each returned service onto the local service with the same id
                        for (int i = 0; i < value.getResult().getServices().size(); i++) {
                            for (int ii = 0; ii < bb.get(pos).getNewresult().get(0).getServices().size(); ii++) {

                                // Local ids are turned into strings and compared without regard to
                                // case. Every local service with a matching id is updated,
                                // including duplicates.
                                if (value.getResult().getServices().get(i).getServiceId().equalsIgnoreCase(String.valueOf(bb.get(pos).getNewresult().get(0).getServices().get(ii).getId()))) {
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setLprice(Double.valueOf(value.getResult().getServices().get(i).getLabourPrice()));
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setIsSelected(value.getResult().getServices().get(i).getIsSelected());
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setHsncode(value.getResult().getServices().get(i).getHsncode());
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setGstRate(value.getResult().getServices().get(i).getGstrate());
                                }
                            }
                        }
                        Log.d("jjj", gs.toJson(bb.get(pos)));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

                // If a fragment tagged "dialog" already exists it is removed first, so at most one
                // such dialog is shown. Adding to the back stack lets Back pop it.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                newFragment = singlepartlabouritem.newInstance(pos,"");
                ft.addToBackStack(null);
                // The dialog cannot be closed by Back or by touching outside it.
                newFragment.setCancelable(false);
                newFragment.show(ft, "dialog");
                mProgress.dismiss();

            }

        });


    }


    public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {

        private Context context;
        private boolean islongPressed = false;
        private boolean islongPressedClick = false;
        private double totalPrice = 0.0;
        private double totalPrice1 = 0.0;
        private double partPrice = 0.0;
        private double quantityCount1 = 0.0;
        Typeface font;
        Context mContext;

        public collisionadapter(Context mContext, ArrayList<newcolsres> bb, Typeface font) {
            this.mContext = mContext;
            this.font = font;
            setHasStableIds(true);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the layout_ attributes on the root of this layout are not
            // applied.
            View v3 = LayoutInflater.from(mContext).inflate(R.layout.adapter_parts_estimation123, null);
            return new MyViewHolder(v3);
        }


    }
}
}
