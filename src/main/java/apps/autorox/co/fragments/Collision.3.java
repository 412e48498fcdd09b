package apps.autorox.co.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.PService;
import java.util.ArrayList;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {



    /**
     * Shared by every instance; "position" selects an entry here and "parentadapter" selects an
     * entry within that entry's getNewresult() list.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    private int width;
    private int height;

    class labourparts{

        String name;
        String lprice;
        Boolean ischeck;



        public String getLprice() {
            return lprice;
        }

        public void setLprice(String lprice) {
            this.lprice = lprice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(Boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    public class vncollisionadapter extends RecyclerView.Adapter<vncollisionadapter.MyViewHolder> {

        Context mContext;

        /**
         * Opens a services dropdown anchored at the labour field. The arrow flips up while it is
         * open and is flipped back in onDismiss.
         */
        private Dialog showpopup2(ImageView dropdownicon, EditText labour, PService mservice, int position, int parentadapter, FragmentActivity mcontext) {
            dropdownicon.setImageResource(R.drawable.ic_uparrow);
            final Dialog dialog = new Dialog(getActivity(), R.style.NewDialog);
            dialog.setContentView(R.layout.car);
            //to get visible rect of current window
            Rect displayRectangle = new Rect();
            Window window = dialog.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

            RecyclerView labourparts = (RecyclerView)dialog.findViewById(R.id.labourparts);
            labourparts.setLayoutManager(new LinearLayoutManager(mcontext));
            labourpartsadapter mlabouradapter=new labourpartsadapter(mcontext,(ArrayList)bb.get(position).getNewresult().get(parentadapter).getServices(),position,parentadapter,labour);
            labourparts.setAdapter(mlabouradapter);
            mlabouradapter.notifyDataSetChanged();
            dialog.setCanceledOnTouchOutside(true);


            int[] labourposition=new int[2];
            labour.getLocationOnScreen(labourposition);
            Log.d("x1", String.valueOf(labourposition[0]));
            Log.d("y1", String.valueOf(labourposition[1]));
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // The popup is three times the field's width plus 10 px, for example 610 px for a 200
            // px field.
            wlp.width=(((int)labour.getWidth()*3)+10);
            // One field height for each service plus 50 px, so a 100 px field with 4 services
            // gives 450 px.
            wlp.height=(int)(labour.getHeight()*bb.get(position).getNewresult().get(parentadapter).getServices().size()+50);
            // The popup is placed at the field's on-screen coordinates, which are read just above.
            wlp.x=labourposition[0];
            wlp.y=labourposition[1];

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
            // Closing the popup decides whether the labour field can be typed into again.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    dropdownicon.setImageResource(R.drawable.ic_downarrow);
                    Log.d("ondismiss", "true");
                    int selectedcount=0;
                    // Counts the services flagged selected when the popup closes. The list is read
                    // again from bb at this point rather than captured earlier.
                    for(int i=0;i<bb.get(position).getNewresult().get(parentadapter).getServices().size();i++){
                        if(bb.get(position).getNewresult().get(parentadapter).getServices().get(i).getIsSelected()){
                            selectedcount=selectedcount+1;
                        }
                    }
                    // With nothing selected the field is editable and takes focus. With any
                    // selection it is locked. The count is never negative, so the else branch
                    // covers every other case.
                    if(selectedcount==0){
                        Log.d("inif", "true");
                        labour.setClickable(true);
                        labour.setFocusable(true);
                        labour.setFocusableInTouchMode(true);//user touches widget on phone with touch screen
                        labour.requestFocus();
                    }
                    else if(selectedcount>0){
                        Log.d("inelse", "true");
                        labour.setClickable(false);
                        labour.setFocusable(false);
                        labour.setFocusableInTouchMode(false);//user touches widget on phone with touch screen
                    }
                }
            });

            return dialog;

        }

        @NonNull
        @Override
        public vncollisionadapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(mContext).inflate(R.layout.vcollision_item,null);

            return new vncollisionadapter.MyViewHolder(v);
        }

    }

}
