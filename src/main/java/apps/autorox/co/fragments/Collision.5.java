package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.newcollision.PService;
import apps.autorox.co.models.newcollision.Service;
import apps.autorox.co.models.partcount;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener{
    /**
     * This listener is static, so the latest assignment is used by every instance. Callers check
     * it for null before use.
     */
    private static OnQuickServicesFragmentListener mFragmentListener;
    /**
     * This list is static, so it is shared by every Collision instance and outlives any one
     * fragment.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    private MyCustomProgressDialog mProgress;
    Constants constants = Constants.get(getActivity());
    String serviceTicketId = "";

    /**
     * The host receives the refreshed parts count after a successful collision save.
     */
    public interface OnQuickServicesFragmentListener {
        public void updatePartsCount(int count);
        public void updateAppBarLayout(boolean show);
    }

    public class vncollisionadapter extends RecyclerView.Adapter<vncollisionadapter.MyViewHolder>  {
        Context mContext;
        ArrayList<newcolsres> colllist;
        private MyCustomProgressDialog mProgress;

        private void submitMethod(int adapterPosition){

            int checkposition=-1;

            for(int j=0;j<colllist.size();j++){
                if(colllist.get(j).getIsclicked()){
                checkposition=j;
                break;
                }
            }
            // A different row may take the selection only if the open row has no selected part
            // priced 0. If such a part exists, the method returns here and the selection stays as
            // it was.
            if(checkposition!=adapterPosition){
                if(checkposition>=0) {
                    Log.d("asd", String.valueOf(colllist.get(checkposition).getNewresult().size()));
                    for (int i = 0; i < colllist.get(checkposition).getNewresult().size(); i++) {
                        if (colllist.get(checkposition).getNewresult().get(i).getIsSelected() && colllist.get(checkposition).getNewresult().get(i).getPartPrice() == 0) {
                            for (int k = 0; k < colllist.get(checkposition).getNewresult().get(i).getServices().size(); k++) {
                                if (colllist.get(checkposition).getNewresult().get(i).getServices().get(k).getIsSelected()) {
                                    colllist.get(checkposition).getNewresult().get(i).getServices().get(k).getLprice();
                                }
                            }
                            return;
                        }
                    }
                }
            }



            Boolean a = false;


            Gson gson = new Gson();

            Log.d("size1", String.valueOf(colllist.size()));
            if (checkposition != adapterPosition) {
                if (checkposition >= 0) {
                    // Only the first row with its clicked flag set counts, because the search loop
                    // stops at the first match. Tapping that same row again changes nothing.
                    if ((colllist.get(checkposition).getName().equalsIgnoreCase("PANEL ASSY, DOOR Left Hand (LH)")) || (colllist.get(checkposition).getName().equalsIgnoreCase("PANEL ASSY, DOOR Right Hand (RH) ")) || (colllist.get(checkposition).getName().equalsIgnoreCase("Pillar LH")) || (colllist.get(checkposition).getName().equalsIgnoreCase("Pillar RH"))) {

                    } else {

                    }
                    Log.d("lresu1", gson.toJson(colllist.get(checkposition)));
                    for (int j = 0; j < colllist.size(); j++) {
                        if (j == adapterPosition) {
                            colllist.get(adapterPosition).setIsclicked(true);
                        } else
                            colllist.get(j).setIsclicked(a);
                    }
                    notifyDataSetChanged();
                }
            }
            // When no row is open yet, the block above is skipped because checkposition is -1, so
            // the tapped row is opened here. Either way, afterwards at most one row has its
            // clicked flag set.
            if(checkposition==-1){
                for(int j=0;j<colllist.size();j++) {
                    if (j == adapterPosition) {
                        colllist.get(adapterPosition).setIsclicked(true);
                    } else
                        colllist.get(j).setIsclicked(a);
                }
                notifyDataSetChanged();
            }
        }

        private void hideprogress() {
            mProgress.dismiss();
        }

        /**
         * Each call replaces mProgress, so hideprogress dismisses only the most recently shown
         * dialog.
         */
        private void showprogress() {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();}

        private void submitcollision(String colsServicesStr) {
            showprogress();
            // This local reads the ticket id from constants, not from the fragment's
            // serviceTicketId field.
            String serviceTicketId = constants.serviceTicketId;
            String workshop_id = constants.workshop_id;
            Log.d("collision", "11");
            APIInterface apiInterface;
            apiInterface = APIClient.getApiClient();

            // The stored token is sent as a Bearer authorization value. Network work runs on the
            // io scheduler, and callbacks arrive on the main thread.
            apiInterface.saveCollision("Bearer " + Constants.getDefaults("token", getActivity()),
                    serviceTicketId, colsServicesStr,
                    constants.claimVersion, workshop_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceObserver<sampleresult>() {
                        // This starts as a fresh object, so onComplete still has something to read
                        // if onNext never ran.
                        sampleresult data = new sampleresult();

                        @Override
                        public void onNext(sampleresult m) {
                            // The dialog is dismissed here and again in onComplete. Dismissing an
                            // already dismissed Dialog has no effect.
                            hideprogress();
                            data = m;
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideprogress();
                            dispose();
                        }

                        @Override
                        public void onComplete() {
                            hideprogress();
                            Log.d("colsparts",String.valueOf(data.getResult()));
                            // The parts count is refreshed only after a successful save. On error
                            // nothing is refreshed.
                            if (data.getResult()) {
                                getpartscount();
                                dispose();
                            }

                        }
                    });
        }

        private void getpartscount() {

            String serviceTicketId = constants.serviceTicketId;
            String workshop_id = constants.workshop_id;


            APIInterface apiInterface;
            apiInterface = APIClient.getApiClient();

            apiInterface.getpartscount("Bearer " + Constants.getDefaults("token", getActivity()),
                    serviceTicketId, workshop_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceObserver<partcount>() {
                        partcount data = new partcount();

                        @Override
                        public void onNext(partcount mdata) {
                            data = mdata;
                        }

                        @Override
                        public void onError(Throwable e) {
                            dispose();
                        }

                        @Override
                        public void onComplete() {
                            // A null count from the server leaves the listener's count unchanged.
                            if (mFragmentListener != null && data.getPartCount() != null) {
                                mFragmentListener.updatePartsCount(data.getPartCount());
                            }

                            dispose();
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return colllist.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class labourpartsadapter extends RecyclerView.Adapter<labourpartsadapter.MyViewHolder> {
            ArrayList<Service> result;
            Context mContext;
            EditText zero_labour1;
            int position1, position2;

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.labourparts_item, null);

                return new MyViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, int position) {
                holder.labourpartname_inputlayout.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.labourpartname_inputlayout.setHint(result.get(position).getServiceName());
                holder.labourpartname.setText((String.valueOf(result.get(position).getLprice())));


                if (result.get(position).getIsSelected()) {
                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                } else {
                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                }
                // This places the cursor after the last character of the bound price.
                holder.labourpartname.setSelection(holder.labourpartname.getText().toString().length());
                holder.labourpartname.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 0) {

                            holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                            // position1 indexes the static bb list and position2 indexes that
                            // entry's getNewresult list. Edits go into bb, matched to this row's
                            // service by name with case ignored, so names that differ only in case
                            // are all updated together.
                            for (int k = 0; k < bb.get(position1).getNewresult().get(position2).getServices().size(); k++) {
                                if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getServiceName().equalsIgnoreCase(
                                        result.get(position).getServiceName())) {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(true);
                                    // The text must parse as a double, since Double.valueOf throws
                                    // NumberFormatException on text such as "." or "12a".
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setLprice(Double.valueOf(s.toString()));

                                }
                            }
                        } else if (s.length() == 0) {
                            holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);

                            for (int k = 0; k < bb.get(position1).getNewresult().get(position2).getServices().size(); k++) {
                                if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getServiceName().equalsIgnoreCase(
                                        result.get(position).getServiceName())) {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(false);
                                    // Clearing the field unselects the service and puts the labour
                                    // price back to its Oprice value.
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(k).getOprice());

                                }
                            }
                        }

                        // The total is the sum of Lprice over selected services only. For example,
                        // selected 150.0 and 200.0 with an unselected 90.0 gives "350.0", written
                        // both to the model and to zero_labour1.
                        Double totalLabour1 = 0.0;

                        for (int k1 = 0; k1 < bb.get(position1).getNewresult().get(position2).getServices().size(); k1++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(k1).getIsSelected()) {
                                totalLabour1 = totalLabour1 + bb.get(position1).getNewresult().get(position2).getServices().get(k1).getLprice();
                            }
                        }

                        int count = 0;
                        for (int l = 0; l < bb.get(position1).getNewresult().get(position2).getServices().size(); l++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(l).getIsSelected()) {
                                count = count + 1;
                            }
                        }
                        // With nothing selected, the total is stored as the literal "0" rather
                        // than "0.0".
                        if (count > 0) {

                            bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(totalLabour1));
                            zero_labour1.setText(String.valueOf(totalLabour1));
                        } else if (count == 0) {
                            Log.d("hello", "in123");
                            bb.get(position1).getNewresult().get(position2).setTotalLabour("0");
                            zero_labour1.setText("0");
                        }

                    }
                });
                holder.labourpartname.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        // Delete empties the whole field rather than one character, which fires
                        // afterTextChanged with empty text and so unselects the service. Returning
                        // false lets the key event continue to normal handling.
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            holder.labourpartname.setText("");
                        }

                        return false;
                    }


                });
                holder.labourpartcheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Double totalLabour2 = 0.0;

                        for (int k = 0; k < bb.get(position1).getNewresult().get(position2).getServices().size(); k++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getServiceName().equalsIgnoreCase(
                                    result.get(position).getServiceName())) {
                                // Unselecting restores the Oprice value, while selecting keeps
                                // whatever Lprice the service already holds.
                                if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getIsSelected()) {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(false);
                                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(k).getOprice());
                                } else {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(true);
                                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                                }
                            }
                            // The running total is summed in the same pass, so it already reflects
                            // the toggle made above for this row.
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getIsSelected()) {
                                totalLabour2 = totalLabour2 + bb.get(position1).getNewresult().get(position2).getServices().get(k).getLprice();
                            }
                        }
                        int count = 0;
                        for (int l = 0; l < bb.get(position1).getNewresult().get(position2).getServices().size(); l++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(l).getIsSelected()) {
                                count = count + 1;
                            }
                        }
                        if (count > 0) {

                            bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(totalLabour2));
                            zero_labour1.setText(String.valueOf(totalLabour2));
                        } else if (count == 0) {
                            bb.get(position1).getNewresult().get(position2).setTotalLabour("0");
                            zero_labour1.setText("0");
                        }
                    }
                });

            }


            @Override
            public int getItemCount() {
                return result.size();
            }

            /**
             * innerposition and lastClickedPosition must stay valid indexes into bb and into its
             * getNewresult list for as long as this adapter is bound.
             */
            public labourpartsadapter(Context applicationContext, ArrayList<Service> collrep, int innerposition, int lastClickedPosition, EditText zerolabour) {
                this.mContext = applicationContext;
                this.position1 = innerposition;
                this.position2 = lastClickedPosition;
                this.zero_labour1 = zerolabour;
                this.result = collrep;

            }

            public class MyViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.labourpartcheck)
                AppCompatImageView labourpartcheck;
                @BindView(R.id.labourpartname)
                EditText labourpartname;
                @BindView(R.id.labourpartname_inputlayout)
                TextInputLayout labourpartname_inputlayout;


                public MyViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this,itemView);


                }
            }
        }



    }

}
