package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.Service;
import apps.autorox.co.models.partcount;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    /**
     * Shared by every adapter below. The outer adapter shows this list, and the labour adapters
     * edit it in place, so a change made through one is seen by the others. It is static, so it
     * outlives any one fragment instance.
     */
    static ArrayList<newcolsres> bb=new ArrayList<>();

    private MyCustomProgressDialog mProgress;

    String serviceTicketId="";

    /**
     * Static, so getpartscount reports to whichever listener was last stored here. While it is
     * null, a fetched count is neither saved nor reported.
     */
    private static OnQuickServicesFragmentListener mFragmentListener;


   public static class carpartdetailsfragment extends BottomSheetDialogFragment {
       private MyCustomProgressDialog mProgress;

           public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {
               private MyCustomProgressDialog mProgress;
               Context mContext;

               // Expands the tapped group unless the currently open group still has a selected part without a price.
               private void submitMethod( int position) {
                   // k becomes the index of the first group flagged as clicked, or stays -1 when
                   // no group is open. Only the first flagged group is checked.
                   int k=-1;
                   Boolean b=false;
                   for(int i=0;i<bb.size();i++)
                   {
                       if(bb.get(i).getIsclicked())
                       {
                           k=i;
                           break;
                       }
                   }
                   // The price check runs only when a different group is open. Tapping the open
                   // group again, or tapping while none is open, skips it.
                   if(k!=position && k>=0)
                   {
                       Log.d("asd", String.valueOf(bb.get(k).getNewresult().size()));
                       for(int j=0;j<bb.get(k).getNewresult().size();j++)
                       {
                           // A part that is selected but still priced at 0 blocks the switch.
                           if(bb.get(k).getNewresult().get(j).getIsSelected() && bb.get(k).getNewresult().get(j).getPartPrice()==0)
                           {
                               double su=0.00;
                               for(int m=0;m<bb.get(k).getNewresult().get(j).getServices().size();m++)
                               {
                                   if(bb.get(k).getNewresult().get(j).getServices().get(m).getIsSelected())
                                   {
                                       su=	bb.get(k).getNewresult().get(j).getServices().get(m).getLprice();
                                   }
                               }
                               // Returning here skips the flag reset and the refresh below, so the
                               // open group stays open and the tapped one stays closed.
                               return;
                           }

                       }
                   }
                   Gson gson=new Gson();
                   Log.d("size1", String.valueOf(bb.size()));
                   // Reaching this point means the open group passed the price check. Afterwards
                   // exactly one group, the tapped one, is flagged as clicked.
                   if(k!=position && k>=0)
                   {
                       if(bb.get(k).getName().equalsIgnoreCase("PANEL ASSY, DOOR Left Hand (LH)") ||bb.get(k).getName().equalsIgnoreCase("PANEL ASSY, DOOR Right Hand (RH) ") ||bb.get(k).getName().equalsIgnoreCase("Pillar LH") ||bb.get(k).getName().equalsIgnoreCase("Pillar RH") )
                       {
                       }
                       else{
                       }
                       Log.d("lresu1",gson.toJson(bb.get(k)));
                       for(int i=0;i<bb.size();i++)
                       {
                           if(i==position)
                           {
                               bb.get(position).setIsclicked(true);
                           }
                           else{
                               bb.get(i).setIsclicked(b);
                           }
                       }
                       // A full refresh, because two rows change at once: the old group collapses
                       // and the tapped one expands.
                       notifyDataSetChanged();
                   }
                   // With nothing open, the tapped group opens with no price check. When k equals
                   // position, neither branch runs, so tapping the open group leaves it open.
                   if(k==-1)
                   {
                       for(int i=0;i<bb.size();i++)
                       {
                           if(i==position)
                           {
                               bb.get(position).setIsclicked(true);
                           }
                           else{
                               bb.get(i).setIsclicked(b);
                           }
                       }
                       notifyDataSetChanged();
                   }
               }
               private void hideprogress() {
                   // mProgress is only assigned in showprogress, so that must have run first.
                   mProgress.dismiss();
               }
               private void showprogress() {
                   // Every call builds a new dialog and replaces the field, so hideprogress only
                   // dismisses the latest one.
                   mProgress = new MyCustomProgressDialog(getActivity());
                   mProgress.setIndeterminate(true);
                   mProgress.setMessage("Loading...");
                   mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                   mProgress.setCanceledOnTouchOutside(false);
                   mProgress.show();
               }
               private void submitcollision(String newcollision) {
                   showprogress();
                   String serviceTicketId= Constants.get(getActivity()).serviceTicketId;
                   String workshopId=Constants.workshop_id;
                   Log.d("collision","12");
                   // The token is read from saved defaults and sent with a "Bearer " prefix.
                   // newcollision goes into the request body unchanged.
                   APIClient.getApiClient().saveCollision("Bearer " + Constants.get(getActivity()).getDefaults("token",getActivity()),serviceTicketId,newcollision, Constants.get(getActivity()).claimVersion,workshopId)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new ResourceObserver<sampleresult>() {
                               // Starts as an empty result so onComplete has a non-null object to
                               // read even when onNext never ran.
                               sampleresult data=new sampleresult();
                               @Override
                               public void onNext(sampleresult data2) {
                                   // On success the dialog is dismissed here and again in
                                   // onComplete.
                                   hideprogress();
                                   data=data2;
                               }
                               @Override
                               public void onError(Throwable e) {
                                   hideprogress();
                                   // Errors stop here: the dialog closes and nothing reaches the
                                   // listener.
                                   dispose();
                               }
                               @Override
                               public void onComplete() {
                                   hideprogress();
                                   Log.d("colsparts", String.valueOf(data.getResult()));
                                   // The parts count is refreshed only when the server reports
                                   // success. A false result ends the flow without further action.
                                   if(data.getResult()){
                                       getpartscount();
                                       dispose();
                                   }
                               }
                           });
               }
               /**
                * Called only after a successful save, so the count it fetches includes the
                * collision just saved.
                */
               private void getpartscount() {
                   String serviceTicketId= Constants.get(getActivity()).serviceTicketId;
                   String workshopId=Constants.workshop_id;
                   APIClient.getApiClient().getpartscount("Bearer " + Constants.get(getActivity()).getDefaults("token",getActivity()),serviceTicketId,workshopId)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new ResourceObserver<partcount>() {
                               partcount data=new partcount();
                               @Override
                               public void onNext(partcount data2) {
                                   data=data2;
                               }
                               @Override
                               public void onError(Throwable e) {
                                   dispose();
                               }
                               @Override
                               public void onComplete() {
                                   if(mFragmentListener!=null)
                                   {
                                       // The count is stored in Constants only when a listener
                                       // exists. Otherwise the fetched value is dropped.
                                       Constants.partsSelectedNumber=data.getPartCount();
                                       mFragmentListener.updatePartsCount(Constants.partsSelectedNumber);
                                   }
                                   dispose();
                               }
                           });
               }

               @Override
               public int getItemCount() {
                   return bb.size();
               }

               @Override
               public long getItemId(int position) {
                   // Ids are positions, so an id only stays with its row while bb keeps its order.
                   return position;
               }

               @Override
               public int getItemViewType(int position) {
                   // Each row gets its own view type, so RecyclerView only reuses a holder for the
                   // position that created it.
                   return position;
               }



               /**
                * Edits the services of one part. position1 picks the group in bb, and position2
                * picks the part inside that group. result is the list shown, and changes are
                * written back into bb by matching service names, not by index.
                */
               public class labourpartsadapter extends RecyclerView.Adapter<labourpartsadapter.MyViewHolder> {
                   Context mContext;
                   ArrayList<Service> result;
                   int position1,position2;
                   EditText zero_labour1;

                   /**
                    * zero_labour shows the part's labour total. Every price edit or check toggle
                    * in this adapter rewrites it.
                    */
                   public labourpartsadapter(Context mContext, ArrayList<Service> result, int position, int j,EditText zero_labour) {
                       this.mContext = mContext;
                       this.position1=position;
                       this.position2=j;
                       this.zero_labour1=zero_labour;
                       this.result=result;
                   }

                   @NonNull
                   @Override
                   public labourpartsadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                       // Inflated with a null parent, so the item root's layout params are not
                       // applied.
                       View view = LayoutInflater.from(mContext).inflate(R.layout.labourparts_item, null);

                       return new labourpartsadapter.MyViewHolder(view);                }

                   @Override
                   public void onBindViewHolder(@NonNull labourpartsadapter.MyViewHolder holder, int position) {
                       holder.labourpartname_inputlayout.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                       holder.labourpartname_inputlayout.setHint(result.get(position).getServiceName());
                       holder.labourpartname.setText(String.valueOf(result.get(position).getLprice()));
                       if(result.get(position).getIsSelected())
                       {
                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                       }
                       else{
                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                       }
                       // Places the cursor at the end so typing appends to the current price.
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
                               // Non-empty text selects the service and stores the typed value as
                               // its price. The text must parse as a double, otherwise
                               // Double.valueOf throws NumberFormatException.
                               if(s.length()>0)
                               {
                                   holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                                   for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                                   {
                                       // Matching ignores case. If several services share a name,
                                       // all of them get the same selection and price.
                                       if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getServiceName().equalsIgnoreCase(result.get(position).getServiceName()))
                                       {
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(true);
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setLprice(Double.valueOf(s.toString()));
                                       }
                                   }
                               }
                               else if(s.length()==0)
                               {
                                   // Empty text deselects the service and restores its price from
                                   // getOprice.
                                   holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                                   for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                                   {
                                       if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getServiceName().equalsIgnoreCase(result.get(position).getServiceName()))
                                       {
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(false);
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(i).getOprice());

                                       }
                                   }
                               }
                               // Only selected services count toward the total. For example,
                               // selected prices 150.0 and 250.5 plus an unselected 90.0 give
                               // "400.5".
                               Double total=0.0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       total=total+ bb.get(position1).getNewresult().get(position2).getServices().get(i).getLprice();
                                   }
                               }
                               int count=0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       count++;
                                   }
                               }
                               // With nothing selected the total is written as "0", not the "0.0"
                               // that String.valueOf would give.
                               if(count>0)
                               {
                                   bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(total));
                                   zero_labour1.setText(String.valueOf(total));
                               }
                               else if(count==0)
                               {
                                   Log.d("hello","in123");
                                   bb.get(position1).getNewresult().get(position2).setTotalLabour("0");
                                   zero_labour1.setText("0");
                               }
                           }
                       });
                       holder.labourpartname.setOnKeyListener(new View.OnKeyListener() {
                           @Override
                           public boolean onKey(View view, int i, KeyEvent keyEvent) {
                               // 67 is KeyEvent.KEYCODE_DEL
                               if(i==67)
                               {
                                   // Delete clears the whole field at once instead of one
                                   // character. The empty text then deselects the service through
                                   // afterTextChanged.
                                   holder.labourpartname.setText("");
                               }
                               // Returning false lets the key event continue to the default
                               // handling.
                               return false;
                           }
                       });
                       holder.labourpartcheck.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               // A tap toggles the matching service. Switching it off restores the
                               // price from getOprice, while switching it on keeps whatever price
                               // it already has.
                               Double total=0.0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getServiceName().equalsIgnoreCase(result.get(position).getServiceName()))
                                   {
                                       if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                       {
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(false);
                                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(i).getOprice());

                                       }
                                       else{
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(true);
                                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                                       }
                                   }
                                   // For each index this runs after the toggle above, so the total
                                   // already reflects the current tap.
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       total=total+ bb.get(position1).getNewresult().get(position2).getServices().get(i).getLprice();
                                   }
                               }
                               int count=0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       count++;
                                   }
                               }
                               if(count>0)
                               {
                                   bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(total));
                                   zero_labour1.setText(String.valueOf(total));
                               }
                               else if(count==0)
                               {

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

                   public class MyViewHolder extends RecyclerView.ViewHolder {
                       @BindView(R.id.labourpartname_inputlayout)
                       TextInputLayout labourpartname_inputlayout;
                       @BindView(R.id.labourpartname)
                       EditText labourpartname;
                       @BindView(R.id.labourpartcheck)
                       AppCompatImageView labourpartcheck;
                       public MyViewHolder(@NonNull View itemView) {
                           super(itemView);
                           // Fills the @BindView fields from itemView. They stay unset until this
                           // call.
                           ButterKnife.bind(this, itemView);
                       }
                   }
               }
           }
   }


}
