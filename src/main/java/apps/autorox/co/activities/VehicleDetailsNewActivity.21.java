package apps.autorox.co.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.models.AdvanceAmounts;
import apps.autorox.co.models.CheckListResponseData;
import apps.autorox.co.models.vehicledetails.Acclist;
import apps.autorox.co.models.vehicledetails.Techlist;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.advanceAmountList)
    RecyclerView advanceAmountList;
    @BindView(R.id.advanceamount)
    TextView advanceamount;
    @BindView(R.id.advancedate)
    TextView advancedate;
    @BindView(R.id.advancemodeofpayment)
    TextView advancemodeofpayment;
    @BindView(R.id.state)
    EditText state;
    String id;
    String responseId;

    public class Serviceticket {

        String serviceTicketId;

        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }
    }

    /**
     * Pairs an image string with an int state; both can be changed after construction.
     */
    public class imageuploadprogress {

        int state;
        String image;

        public imageuploadprogress(String image,int state) {
            this.image=image;
            this.state=state;
        }
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
    // Only the item count and the view holder are defined here
    public abstract class accessoriesadapter extends RecyclerView.Adapter<accessoriesadapter.MyViewHolder> {
        ArrayList<Acclist> accessries;

        @Override
        public int getItemCount() {
            // The list must be set before the adapter is queried; an empty list shows no rows.
            return accessries.size();
        }

        public  class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accessoryimage)
            ImageView accessoryimage;
            @BindView(R.id.accessoryimage1)
            ImageView accessoryimage1;
            @BindView(R.id.accessoryname)
            TextView accessoryname;
            @BindView(R.id.ver_line)
            View line;
            @BindView(R.id.odometerval)
            TextView odometerval;
            @BindView(R.id.odo)
            LinearLayout odo;
            @BindView(R.id.accessoryimagelayout)
            LinearLayout accessoryimageLayout;
            @BindView(R.id.accessoryimage1layout)
            LinearLayout accessoryimage1Layout;
            @BindView(R.id.fuelLayout)
            FrameLayout fuelLayout;
            @BindView(R.id.grid_fuel_image)
            ImageView grid_fuel_image;

            @BindView(R.id.grid_image1)
            ImageView grid_image1;
            @BindView(R.id.grid_image2)
            ImageView grid_image2;
            @BindView(R.id.grid_image3)
            ImageView grid_image3;
            @BindView(R.id.grid_image4)
            ImageView grid_image4;
            @BindView(R.id.grid_image5)
            ImageView grid_image5;
            public MyViewHolder(View view)
            {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    public class techniciansadapter extends RecyclerView.Adapter<techniciansadapter.MyViewHolder> {
      Context mContext;
      ArrayList<Techlist> technicians;

      public techniciansadapter(Context context, ArrayList<Techlist> technicianslist) {
  this.mContext=context;
  this.technicians=technicianslist;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Without a parent, the layout_ attributes on the item's root are not applied, and
            // RecyclerView gives the row default layout params.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.technicians_item, null);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The image name is appended to a fixed base URL. The memory cache is neither read nor
            // written, so every bind loads the picture again.
            Picasso.with(mContext)
                    .load("http://media-bucket.example/" + technicians.get(position).getImage())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(holder.technicianimage);
            holder.technicianname.setText(technicians.get(position).getName());
            holder.technicianname.setTypeface(FontUtils.getInfinity());
            holder.technicianphone.setText(technicians.get(position).getMobileno());
            holder.technicianphone.setTypeface(FontUtils.getInfinity());
        }

        @Override
        public int getItemCount() {
            // technicians must not be null; an empty list shows no rows.
            return technicians.size();
        }

        public  class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.technicianimage)
            ImageView technicianimage;
            @BindView(R.id.technicianname)
            TextView technicianname;
            @BindView(R.id.technicianphone)
            TextView technicianphone;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        private MyCustomProgressDialog pd;
        private long timeStamp;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, so the dialog is created and shown before the
            // download starts. The transparent window background leaves only the dialog's own
            // content visible.
            pd = new MyCustomProgressDialog(VehicleDetailsNewActivity.this);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pd.setMessage("loading");
            pd.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            Log.d("url", f_url[0]);
            int count;
            try {
                // The download goes to a folder directly under external storage.
                String rootDir = Environment.getExternalStorageDirectory().toString();
                String location = "testthreepdf";
                File folder = new File(rootDir + "/" + location);

                if (!folder.exists()) {
                    // mkdir creates only this last folder level, and its result is not checked.
                    folder.mkdir();//If there is no folder it will be created.
                }

                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getting file length
                connection.getContentLength();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                timeStamp = System.currentTimeMillis();
                // Output stream to write file
                OutputStream output = new FileOutputStream(rootDir + "/" + location + "/salesinvoice_" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + ".pdf");

                // The response is copied in 1 KB chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }

            // Nothing is returned; onPostExecute does not read its argument.
            return null;
        }

        /**
         * After completing background task
         *
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            if (pd != null) {
                // The null check guards dismissing a dialog that was never created.
                pd.dismiss();
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // This path repeats the one in doInBackground and reads the ticket id again. If either
            // path changes or the id changes during the download, the viewer is pointed at another
            // file.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString() + "/testthreepdf/salesinvoice_" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + ".pdf"));
            intent.setDataAndType(uri, "application/pdf");
            startActivity(intent);

        }

    }

    /**
     * responseData starts as an empty list, so the getter returns a list until the setter is given
     * null.
     */
    public class SaveCheckResponse {
        String  serviceTicketId, responseId, checklistRefId;
        ArrayList<CheckListResponseData> responseData=new ArrayList<>();

        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }

        public String getResponseId() {
            return responseId;
        }

        public void setResponseId(String responseId) {
            this.responseId = responseId;
        }

        public String getChecklistRefId() {
            return checklistRefId;
        }

        public void setChecklistRefId(String checklistRefId) {
            this.checklistRefId = checklistRefId;
        }

        public ArrayList<CheckListResponseData> getResponseData() {
            return responseData;
        }

        /**
         * The given list is stored as it is, replacing the current one.
         */
        public void setResponseData(ArrayList<CheckListResponseData> checklistRefId) {
            this.responseData = checklistRefId;
        }
    }

    public class AdvancePaymentAdapter extends RecyclerView.Adapter<AdvancePaymentAdapter.MyViewHolder> {
        Context mContext;
        List<AdvanceAmounts.AdvanceAmountResult> advanceAmountList;

        public AdvancePaymentAdapter(Context context, List<AdvanceAmounts.AdvanceAmountResult> advanceAmountList) {
            this.mContext = context;
            this.advanceAmountList = advanceAmountList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false keeps the item's layout params,
            // and leaves attaching the row to RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.avancepaymentsitem, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Prefixing with "" turns the value into text before the check. Only an empty string
            // falls back to "---"; a null value becomes the text "null" and is shown as such.
            if (("" + advanceAmountList.get(position).getDate()).equalsIgnoreCase("")) {
                holder.advancedate.setText("---");
            } else {
                holder.advancedate.setText("" + advanceAmountList.get(position).getDate());
            }
            if (("" + advanceAmountList.get(position).getPaymentMode()).equalsIgnoreCase("")) {
                holder.advancemodeofpayment.setText("---");
            } else {
                holder.advancemodeofpayment.setText("" + advanceAmountList.get(position).getPaymentMode());
            }
            if (("" + advanceAmountList.get(position).getAmount()).equalsIgnoreCase("")) {
                holder.advanceamount.setText("---");
            } else {
                // Currency and amount are joined with a space before formatting. For example, an
                // amount of 1500 is passed to currencyFormatBasedOnCountry as the currency
                // followed by " 1500".
                holder.advanceamount.setText(""+Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + advanceAmountList.get(position).getAmount()));
            }
            holder.advanceamount.setTypeface(FontUtils.getInfinity());
            holder.advancedate.setTypeface(FontUtils.getInfinity());
            holder.advancemodeofpayment.setTypeface(FontUtils.getInfinity());
            holder.editPaymentTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The edit action is given the displayed text, so the amount arrives already
                    // formatted and missing fields arrive as "---", not the raw values.
                    AdvancePaymentInput("" + advanceAmountList.get(position).getReceiptid(), "" + holder.advancedate.getText().toString(), "" + holder.advanceamount.getText().toString(), ""+holder.advancemodeofpayment.getText().toString());
                }
            });

        }

        @Override
        public int getItemCount() {
            // advanceAmountList must not be null; an empty list shows no rows.
            return advanceAmountList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.advancedate)
            TextView advancedate;
            @BindView(R.id.advancemodeofpayment)
            TextView advancemodeofpayment;
            @BindView(R.id.advanceamount)
            TextView advanceamount;
            @BindView(R.id.edit_payment)
            LinearLayout editPaymentTxt;


            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // These lines assign the same three fields that ButterKnife.bind just filled, from
                // the same ids.
                advancedate = (TextView) view.findViewById(R.id.advancedate);
                advancemodeofpayment = (TextView) view.findViewById(R.id.advancemodeofpayment);
                advanceamount = (TextView) view.findViewById(R.id.advanceamount);
            }
        }
    }

}
