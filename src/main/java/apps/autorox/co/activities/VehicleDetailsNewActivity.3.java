package apps.autorox.co.activities;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.models.CheckListData;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener,
        MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    Dialog checkListAlertDialog;
    @BindView(R.id.checklistbutton)
    ImageView checklistbutton;
    @BindView(R.id.checklistpopupview)
    WebView checklistpopupview;
    @BindView(R.id.checklistview)
    LinearLayout checklistview;
    private Constants constants;
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    private vehiclefulldetails vehicle1;
    String id;
    String responseId;
    CheckListData checklistdata;
    Boolean isChecklistAttempted;

    private void getChecklistData() {
        String loginToken = "Bearer " + Constants.getDefaults("token", this);
        // The request runs on the io scheduler and results arrive on the main thread, so the view
        // changes in onComplete run on the UI thread.
        APIClient.getApiClient().getChecklistData(loginToken, this.constants.serviceTicketId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<CheckListData>() {
            public void onNext(CheckListData checklistdata) {
                VehicleDetailsNewActivity.this.checklistdata = checklistdata;
            }

            // Errors are ignored. onComplete does not run after onError, so the button keeps its
            // current visibility.
            public void onError(Throwable throwable) {
            }

            public void onComplete() {
                // This reads whatever onNext last stored in checklistdata.
                VehicleDetailsNewActivity.this.constants.checklistOfferFilter = VehicleDetailsNewActivity.this.checklistdata.getChecklistOfferFilter();
                // The checklist button is only shown for delivered vehicles with an enabled checklist offer
                if (!VehicleDetailsNewActivity.this.vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Delivered")) {
                    VehicleDetailsNewActivity.this.checklistbutton.setVisibility(View.GONE);
                } else if (VehicleDetailsNewActivity.this.constants.checkList.equalsIgnoreCase("1") && VehicleDetailsNewActivity.this.constants.checklistOfferFilter != null && !VehicleDetailsNewActivity.this.constants.checklistOfferFilter.isEmpty()) {
                    VehicleDetailsNewActivity.this.checklistbutton.setVisibility(View.VISIBLE);
                } else {
                    VehicleDetailsNewActivity.this.checklistbutton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the response id and shows the overlay and panel before the iframe loads.
     */
    private void openChecklistPopup(String responseid) {
        this.responseId = responseid;
        this.transparent_layout.setVisibility(View.VISIBLE);
        this.checklistview.setVisibility(View.VISIBLE);
        // The src is the checklist URL with the response id appended. It is escaped because it
        // sits inside a single-quoted attribute, so "a'b" becomes "a&apos;b".
        String frameVideo = "<iframe id=\"iframe-checklist-id\" src='" + escapeAttribute(this.checklistdata.getChecklistUrl() + responseid) + "' frameborder=\"0\" width=\"100%\"  style=\"height:559px;\"></iframe>";
        this.checklistpopupview.setWebChromeClient(new WebChromeClient() {
        });
        this.checklistpopupview.getSettings().setJavaScriptEnabled(true);
        this.checklistpopupview.getSettings().setAllowFileAccess(true);
        this.checklistpopupview.getSettings().setLoadWithOverviewMode(true);
        this.checklistpopupview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.checklistpopupview.loadData(frameVideo, "text/html", null);
    }

    /**
     * A null value gives "". "&" is replaced first so the entities added afterwards are not
     * escaped twice: "<a&b>" becomes "&lt;a&amp;b&gt;".
     */
    private static String escapeAttribute(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Asks before closing the checklist. Tapping "no" or outside the dialog only dismisses it and
     * leaves the panel open.
     */
    private void showChecklistAlert() {
        this.checkListAlertDialog = new Dialog(this);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        this.checkListAlertDialog.requestWindowFeature(1);
        this.checkListAlertDialog.setContentView(R.layout.checklistclosealert);
        this.checkListAlertDialog.setCanceledOnTouchOutside(true);
        TextView checklistcloseTextview = (TextView) this.checkListAlertDialog.findViewById(R.id.checklistclosealertmessage);
        TextView checklistyes = (TextView) this.checkListAlertDialog.findViewById(R.id.checklistclosealertyes);
        TextView checklistno = (TextView) this.checkListAlertDialog.findViewById(R.id.checklistclosealertno);
        checklistcloseTextview.setText(Constants.get(this).i18next.t("nav1.checklistPopupClosingMessage"));
        checklistno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VehicleDetailsNewActivity.this.checkListAlertDialog.dismiss();
            }
        });
        checklistyes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VehicleDetailsNewActivity.this.checkListAlertDialog.dismiss();
                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                VehicleDetailsNewActivity.this.checklistview.setVisibility(View.GONE);
                // The flag is set before saveChecklistResponse runs.
                VehicleDetailsNewActivity.this.isChecklistAttempted = true;
                VehicleDetailsNewActivity.this.saveChecklistResponse();
            }
        });
        this.checkListAlertDialog.show();
    }
}
