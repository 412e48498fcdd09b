/*
 * Shows a screen comparing a basic and a premium plan, with a navigation drawer whose entries
 * depend on the user's role and the workshop's flags. It first fetches payment gateway credentials
 * from the API. Only after that request completes is the premium button wired to launch the
 * payment SDK's PayActivity with a fixed amount. The result comes back in onActivityResult, which
 * maps the returned key/value arrays into a PaymentDetails, posts it to the server and, on the
 * success status, calls upgradepackage. A confirmed upgrade marks the workshop as upgraded and
 * opens LandingActivity. The paymentdetails and amt fields are shared state between the gateway
 * request, the click listener and the product builder.
 */
package apps.autorox.co.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.fragments.ApplicationSettingsFragment;
import apps.autorox.co.fragments.HomeNewFragment;
import apps.autorox.co.fragments.TechnicianListFragment;
import apps.autorox.co.gcm.GCMClientManager;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.UpdateCustomerDetails;
import apps.autorox.co.models.paymentgateway.paymentgatewayinfo;
import apps.autorox.co.models.statecode;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.NetWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.atom.mpsdklibrary.PayActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import okhttp3.MultipartBody;

import org.apache.xerces.impl.dv.util.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UpgradetoPremiumFragment1 extends Fragment {
    @BindView(R.id.menu_list)
    RecyclerView menuList;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    @BindView(R.id.garage_name)
    TextView garageName;
    @BindView(R.id.page_heading)
    TextView pageHeading;
    @BindView(R.id.contentlayout1)
    LinearLayout contentlayout1;
    @BindView(R.id.contentlayout2)
    LinearLayout contentlayout2;
    @BindView(R.id.basicheading)
    LinearLayout basicheading;
    @BindView(R.id.premiumheading)
    LinearLayout premiumheading;
    @BindView(R.id.basictext)
    TextView basictext;
    @BindView(R.id.border1)
    TextView border1;
    @BindView(R.id.border2)
    TextView border2;
    @BindView(R.id.premiumtext)
    TextView premiumtext;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;
    @BindView(R.id.text9)
    TextView text9;
    @BindView(R.id.text10)
    TextView text10;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.text12)
    TextView text12;
    @BindView(R.id.text13)
    TextView text13;
    @BindView(R.id.text14)
    TextView text14;
    @BindView(R.id.text15)
    TextView text15;
    @BindView(R.id.amount1)
    TextView amount1;
    @BindView(R.id.amount2)
    TextView amount2;
    @BindView(R.id.getpremiumbutton)
    TextView premiumbutton;
    @BindView(R.id.moredetailstext)
    TextView moredetailstext;
    @BindView(R.id.moredetailstextvalue)
    TextView moredetailstextvalue;
    MultipartBody.Builder builder1;
    String imageName = "";
    String statecodenameselected = "";
    String deviceToken;
    /**
     * Starts as an empty instance and is replaced only by a non-null gateway response. The premium
     * click listener reads its getPaymentGatewayMap() at click time, not when the listener is
     * created.
     */
    paymentgatewayinfo paymentdetails = new paymentgatewayinfo();
    String mobilno = "";
    private Context context;
    private APIInterface apiInterface;
    private Dialog servicesPopup;
    private NetWatcher receiver;
    private FragmentTransaction ft;
    private int width;
    private LinearLayoutManager mlayoutmanagerr, mlayoutmanagerrr;
    private View rootView;
    private int height;
    private GCMClientManager pushClientManager;
    ArrayList<String> stateslistarray = new ArrayList<>();
    ArrayList<String> menuItems = new ArrayList<>();
    /**
     * Written by createXmlForProducts as a running total and overwritten with a fixed value by the
     * premium click, which then sends it to PayActivity as the "amt" extra.
     */
    String amt = null;
    String strPayment = "";
    statecode statelist;
    String mprod;
    String macAddress;
    String loginStatusMsg;
    String userName;
    private MyCustomProgressDialog mprogress = null;
    private int imagePosition = 0;
    Spinner bank;
    Spinner cardType;
    Spinner paymentType;
    Spinner paymentOption;
    TextView etnbamt;
    TextView etcardamt;
    Button payMerchantNB;
    Button payMerchantDC;
    /**
     * This field initializer runs at construction, before the fragment is attached to an activity.
     * This single instance supplies the login role, workshop info, user id and user name read
     * throughout the fragment.
     */
    private final Constants constants = Constants.get(getActivity());
    /**
     * Factory with no arguments. The drawer's premium entry also uses it to put a fresh copy of
     * this screen into the frame.
     */
    public static UpgradetoPremiumFragment1 newInstance() {
        UpgradetoPremiumFragment1 fragment = new UpgradetoPremiumFragment1();
        return fragment;
    }

    /**
     * Returns true only when the whole sequence matches the platform email pattern; a matching
     * substring inside a longer text does not count.
     */
    public static boolean emailValidation(CharSequence value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /**
     * Builds a products document from two hard-coded comma-separated entries laid out as
     * id,name,amount followed by up to five optional params. For "2,Two,250,1,2,3,4,5" the split
     * gives eight parts, so param1 to param5 become 1 to 5. "1,One,250,1,2" yields only param1=1
     * and param2=2. The amounts 250+250 leave amt as "500".
     */
    private String createXmlForProducts() throws Exception {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document doc = documentBuilder.newDocument();
        Element rootElement;
        ArrayList<String> products = new ArrayList<>();
        products.add("1,One,250,1,2");
        products.add("2,Two,250,1,2,3,4,5");
        rootElement = doc.createElement("products");
        doc.appendChild(rootElement);
        int totalAmount = 0;
        for (String product : products) {
            // Field positions are fixed: index 0 is the id, 1 the name, 2 the amount, and 3 to 7
            // feed param1 to param5. Any parts beyond the eighth are ignored.
            String[] p = product.split(",");
            Element nProduct = doc.createElement("product");
            rootElement.appendChild(nProduct);
            Element productProp = doc.createElement("id");
            productProp.appendChild(doc.createTextNode(p[0]));
            nProduct.appendChild(productProp);
            productProp = doc.createElement("name");
            productProp.appendChild(doc.createTextNode(p[1]));
            nProduct.appendChild(productProp);
            productProp = doc.createElement("amount");
            productProp.appendChild(doc.createTextNode(p[2]));
            nProduct.appendChild(productProp);
            // The amount must be a plain integer string; anything else throws
            // NumberFormatException, which propagates out through the method's throws clause.
            totalAmount += Integer.parseInt(p[2]);
            // Updated inside the loop, so after the last product amt holds the sum of all amounts
            // as a string.
            amt = Integer.toString(totalAmount);
            if (p.length > 3) {
                productProp = doc.createElement("param1");
                productProp.appendChild(doc.createTextNode(p[3]));
                nProduct.appendChild(productProp);
            }
            if (p.length > 4) {
                productProp = doc.createElement("param2");
                productProp.appendChild(doc.createTextNode(p[4]));
                nProduct.appendChild(productProp);
            }
            if (p.length > 5) {
                productProp = doc.createElement("param3");
                productProp.appendChild(doc.createTextNode(p[5]));
                nProduct.appendChild(productProp);
            }
            if (p.length > 6) {
                productProp = doc.createElement("param4");
                productProp.appendChild(doc.createTextNode(p[6]));
                nProduct.appendChild(productProp);
            }
            if (p.length > 7) {
                productProp = doc.createElement("param5");
                productProp.appendChild(doc.createTextNode(p[7]));
                nProduct.appendChild(productProp);
            }
        }
        try {
            DOMSource source = new DOMSource(doc);
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            Transformer transformer;
            transformer = TransformerFactory.newInstance().newTransformer();
            transformer.transform(source, result);
            writer.flush();
            String s = writer.toString();
            // Drop the XML declaration and keep only the products markup
            String[] split = s.split("\\?");
            // Default transformer output has the form <?xml ...?><products>..., so splitting on
            // "?" gives "<", the declaration body, and "><products>...". split[2].substring(1)
            // then drops the leading ">" so only the products markup remains. A "?" inside any
            // product text would shift this index.
            return split[2].substring(1);
        } catch (TransformerException ex) {
            // On a transform failure the message is logged and the method falls through to return
            // null, so callers must handle a null result.
            Log.d("except", ex.getMessage());
        }
        return null;
    }

    /**
     * Posts the mapped gateway result with a bearer token read from the stored "token" default.
     * The work runs on the io scheduler and is observed on the main thread. The response body is
     * ignored and errors are only logged. The caller does not wait for this request to finish.
     */
    private void saveMobilePaymentDetails(PaymentDetails paymentDetails) {
        String token = "Bearer " + Constants.getDefaults("token", getActivity());
        APIClient.getApiClient()
                .saveMobilePaymentDetails(token, paymentDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("except", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Request code 1 matches the startActivityForResult call in the premium click listener;
     * results for any other code are passed to super and otherwise ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (data != null) {
                // PayActivity reports its outcome as a status text plus two parallel arrays of
                // response keys and values. The status text is shown to the user as a long toast.
                String status_msg = data.getStringExtra("status");
                String[] outputKeyArray = data.getStringArrayExtra("responseKeyArray");
                String[] outputValueArray = data.getStringArrayExtra("responseValueArray");
                Toast.makeText(getActivity(), status_msg, Toast.LENGTH_LONG).show();
                PaymentDetails paymentDetails = new PaymentDetails();
                // Keys and values are paired by the same index. Keys are compared without case,
                // and any key not listed below is skipped.
                if (outputKeyArray != null && outputValueArray != null) {
                    for (int i = 0; i < outputKeyArray.length; i++) {
                        // For date, surcharge, CardNumber and prod, a null value is stored as
                        // null. For every key from clientcode onward, a null value is stored as an
                        // empty string.
                        if (outputKeyArray[i].equalsIgnoreCase("date")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setDate(outputValueArray[i]);
                            } else {
                                paymentDetails.setDate(outputValueArray[i]);
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("surcharge")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setSurcharge(outputValueArray[i]);
                            } else {
                                paymentDetails.setSurcharge(outputValueArray[i]);
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("CardNumber")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setCardNumber(outputValueArray[i]);
                            } else {
                                paymentDetails.setCardNumber(outputValueArray[i]);
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("prod")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setProd(outputValueArray[i]);
                            } else {
                                paymentDetails.setProd(outputValueArray[i]);
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("clientcode")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setClientcode(outputValueArray[i]);
                            } else {
                                paymentDetails.setClientcode("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("mmp_txn")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setMmp_txn(outputValueArray[i]);
                            } else {
                                paymentDetails.setMmp_txn("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("signature")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setSignature(outputValueArray[i]);
                            } else {
                                paymentDetails.setSignature("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("udf5")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setUdf5(outputValueArray[i]);
                            } else {
                                paymentDetails.setUdf5("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("amt")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setAmt(outputValueArray[i]);
                            } else {
                                paymentDetails.setAmt("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("udf6")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setUdf6(outputValueArray[i]);
                            } else {
                                paymentDetails.setUdf6("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("udf3")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setUdf3(outputValueArray[i]);
                            } else {
                                paymentDetails.setUdf3("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("merchant_id")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setMerchant_id(outputValueArray[i]);
                            } else {
                                paymentDetails.setMerchant_id("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("udf4")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setUdf4(outputValueArray[i]);
                            } else {
                                paymentDetails.setUdf4("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("udf1")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setUdf1(outputValueArray[i]);
                            } else {
                                paymentDetails.setUdf1("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("udf2")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setUdf2(outputValueArray[i]);
                            } else {
                                paymentDetails.setUdf2("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("discriminator")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setDiscriminator(outputValueArray[i]);
                            } else {
                                paymentDetails.setDiscriminator("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("mer_txn")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setMer_txn(outputValueArray[i]);
                            } else {
                                paymentDetails.setMer_txn("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("bank_txn")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setBank_txn(outputValueArray[i]);
                            } else {
                                paymentDetails.setBank_txn("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("udf9")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setUdf9(outputValueArray[i]);
                            } else {
                                paymentDetails.setUdf9("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("bank_name")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setBank_name(outputValueArray[i]);
                            } else {
                                paymentDetails.setBank_name("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("desc")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setDesc(outputValueArray[i]);
                            } else {
                                paymentDetails.setDesc("");
                            }
                        } else if (outputKeyArray[i].equalsIgnoreCase("f_code")) {
                            if (outputValueArray[i] != null) {
                                paymentDetails.setF_code(outputValueArray[i]);
                            } else {
                                paymentDetails.setF_code("");
                            }
                        }
                    }
                }
                // The details are sent for every result that carries data, whether the payment
                // succeeded or not. The upgrade is requested only when the status equals
                // "Transaction Successful!", ignoring case. Both requests start independently,
                // with no ordering between them.
                saveMobilePaymentDetails(paymentDetails);
                if (status_msg.equalsIgnoreCase("Transaction Successful!")) {
                    upgradepackage(paymentDetails);
                }
            }
        }
    }

    /**
     * Asks GCMClientManager to register if needed. The handler stores the registration id in
     * deviceToken. If the handler runs after registerIfNeeded returns, this method returns the
     * value deviceToken held before.
     */
    public String getDeviceToken() {
        pushClientManager = new GCMClientManager(getActivity(), "YOUR_GCM_SENDER_ID");
        pushClientManager.registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {
            @Override
            public void onSuccess(String registrationId, boolean isNewRegistration) {
                deviceToken = registrationId;
                Log.i("device Id : ", "Device token received");
            }
        });
        return deviceToken;
    }

    /**
     * Order matters here. Inflate and bind first, then set translated labels, build the drawer
     * menu and set the initial tab. Only then start the gateway request, whose completion makes
     * the premium button clickable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_upgradetopremium, container, false);

        // Must run before any bound field is used below, such as drawerLayout, amount1 and
        // menuList.
        ButterKnife.bind(this, rootView);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        receiver = new NetWatcher();
        builder1 = new MultipartBody.Builder();
        getDeviceToken();

        // These views are looked up directly rather than bound, and get their labels from the
        // i18next or i18nextJava translators by key.
        Button payBtn = rootView.findViewById(R.id.payBtnTxt);
        payBtn.setText(Constants.get(getActivity()).i18nextJava.t("nav1.pay"));

        TextView skip_txt = rootView.findViewById(R.id.skip_txt);
        skip_txt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        TextView assigTech = rootView.findViewById(R.id.assigntechnicianTxt);
        assigTech.setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextView tt_MerchantDetails = rootView.findViewById(R.id.tt_MerchantDetails);
        tt_MerchantDetails.setText(Constants.get(getActivity()).i18nextJava.t("nav1.details"));
        // The locked-closed mode blocks swipe gestures only. The menu icon's openDrawer call below
        // still opens the drawer programmatically.
        drawerLayout.closeDrawer(Gravity.START);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ///////////////////////////////////////////////////////////////////////////////// Language Change //////////////////////////////////////////////////////////////////////////////////////////////////

        amount1.setHint(Constants.get(getActivity()).i18next.t("nav.idvAmount"));
        amount2.setHint(Constants.get(getActivity()).i18next.t("nav.idvAmount"));

        mlayoutmanagerr = new LinearLayoutManager(getActivity());
        menuList.setLayoutManager(mlayoutmanagerr);
        // menuItems is a field that survives view re-creation, so it is cleared first to keep the
        // entries from being added twice.
        if (menuItems != null && !menuItems.isEmpty()) {
            menuItems.clear();
        }
        // Dashboard and logout are always present. Settings, technician and help are added unless
        // the role is WORKSMANAGER, and profile only for WORKSHOPADMIN. For a WORKSHOPADMIN whose
        // workshop has the OpenAx flag set and is not yet upgraded, the menu has 7 entries in this
        // order.
        menuItems.add(Constants.get(getActivity()).i18next.t("nav.Dashboard"));
        if (!constants.login_userRole.equalsIgnoreCase("WORKSMANAGER")){
            menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.settings"));
            menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.technician"));
        }
        if (constants.login_userRole.equalsIgnoreCase("WORKSHOPADMIN")) {
            menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.profile"));
        }
        // Premium is offered only for a workshop with the OpenAx flag that is not upgraded. Any
        // exception while reading these flags is logged, and the premium entry is left out.
        try {
            if (constants.workshopinfo.getOpenAxWorkshop()) {
                if (!constants.workshopinfo.getPackageUpgraded()) {
                    menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.premium"));
                }
            }
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
        if (!constants.login_userRole.equalsIgnoreCase("WORKSMANAGER")){
            menuItems.add(Constants.get(getActivity()).i18next.t("nav.Help"));
        }
        menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.logout"));
        // The adapter receives the same list instance, and its click handler looks entries up in
        // menuItems by position.
        menuList.setAdapter(new MenuListAdapter(getActivity(), menuItems));

        menuIcon.setVisibility(View.VISIBLE);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        // A name containing "|" is cut at the first bar, so "City Motors|Branch 2" is shown as
        // "City Motors". Names without a bar are shown unchanged.
        String workshopName = constants.workshopinfo.getName();

        if (workshopName != null && !workshopName.isEmpty() && workshopName.contains("|")) {
            String[] workshopNameArr = workshopName.split("\\|");
            workshopName = workshopNameArr[0];
        }
        garageName.setText(workshopName);

        // The basic tab starts selected. Each heading listener shows its own content layout and
        // underline and hides the other pair, so exactly one tab is visible at a time.
        contentlayout1.setVisibility(View.VISIBLE);
        contentlayout2.setVisibility(View.GONE);
        border1.setVisibility(View.VISIBLE);
        border2.setVisibility(View.GONE);
        basicheading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentlayout1.setVisibility(View.VISIBLE);
                contentlayout2.setVisibility(View.GONE);
                border1.setVisibility(View.VISIBLE);
                border2.setVisibility(View.GONE);
            }
        });
        premiumheading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentlayout1.setVisibility(View.GONE);
                contentlayout2.setVisibility(View.VISIBLE);
                border1.setVisibility(View.GONE);
                border2.setVisibility(View.VISIBLE);
            }
        });
        paymentstuff();
        // Until this request completes successfully, the premium button has no click listener.
        getpaymentgatewatinfo();
        // Headings use the header typeface, while the feature rows, details and button use the
        // body typeface.
        basictext.setTypeface(FontUtils.getInfinityHeader());
        premiumtext.setTypeface(FontUtils.getInfinityHeader());
        pageHeading.setTypeface(FontUtils.getInfinityHeader());
        text1.setTypeface(FontUtils.getInfinity());
        text2.setTypeface(FontUtils.getInfinity());
        text3.setTypeface(FontUtils.getInfinity());
        text4.setTypeface(FontUtils.getInfinity());
        text5.setTypeface(FontUtils.getInfinity());
        text6.setTypeface(FontUtils.getInfinity());
        text7.setTypeface(FontUtils.getInfinity());
        text8.setTypeface(FontUtils.getInfinity());
        text9.setTypeface(FontUtils.getInfinity());
        text10.setTypeface(FontUtils.getInfinity());
        text11.setTypeface(FontUtils.getInfinity());
        text12.setTypeface(FontUtils.getInfinity());
        text13.setTypeface(FontUtils.getInfinity());
        text14.setTypeface(FontUtils.getInfinity());
        text15.setTypeface(FontUtils.getInfinity());
        moredetailstext.setTypeface(FontUtils.getInfinity());
        moredetailstextvalue.setTypeface(FontUtils.getInfinity());
        premiumbutton.setTypeface(FontUtils.getInfinity());
        return rootView;
    }

    /**
     * Requests the upgrade for the static Constants.workshop_id with the stored bearer token. The
     * observer keeps the last emitted response, and onComplete checks its message text. On a
     * matching message the in-memory workshop flag is set, so a rebuilt drawer drops the premium
     * entry, and LandingActivity is opened with goto=home.
     */
    private void upgradepackage(PaymentDetails paymentDetails) {
        String token = "Bearer " + Constants.getDefaults("token", getActivity());
        APIClient.getApiClient().upgradePackage(token, Constants.workshop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UpdateCustomerDetails>() {
                    // Holds the response from onNext for use in onComplete. It starts as an empty
                    // instance.
                    UpdateCustomerDetails data = new UpdateCustomerDetails();

                    @Override
                    public void onNext(UpdateCustomerDetails data) {
                        this.data = data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so a failed request only
                        // logs and shows no toast.
                        Log.d("except", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (data.getMessage().equalsIgnoreCase("Package upgraded successfully")) {
                            constants.workshopinfo.setPackageUpgraded(true);
                            Intent intent = new Intent(getActivity(), LandingActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("goto", "home");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // Any message other than "Package upgraded successfully", ignoring
                            // case, is reported to the user as a failed transaction.
                            Toast.makeText(getActivity(), "Transaction not successfull", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Fetches gateway credentials with the stored bearer token. A null emission keeps the previous
     * paymentdetails. The click listener is attached only in onComplete, so after an error the
     * premium button stays without a listener.
     */
    private void getpaymentgatewatinfo() {
        String token = "Bearer " + Constants.getDefaults("token", getActivity());
        APIClient.getApiClient().paymentGatewayInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<paymentgatewayinfo>() {
                    @Override
                    public void onNext(paymentgatewayinfo paymentdetails1) {
                        if (paymentdetails1 != null) {
                            paymentdetails = paymentdetails1;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("except", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        premiumbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Timestamp in dd/MM/yyyy HH:mm:ss form using the device's default
                                // time zone, sent as the "date" extra.
                                String dateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()); // Find todays date
                                amt = "9999.00";
                                strPayment = "All";

                                if (amt.equalsIgnoreCase("")) {
                                    Toast.makeText(getActivity(), "Please enter valid amount", Toast.LENGTH_LONG).show();
                                } else {

                                    double amount = Double.valueOf(amt);
                                    Intent intent = new Intent(getActivity(), PayActivity.class);
                                    // merchantId and loginid both carry the login value from the
                                    // gateway map. The password, product id, transaction id and
                                    // both signature keys also come from that same server
                                    // response.
                                    intent.putExtra("merchantId", paymentdetails.getPaymentGatewayMap().getLogin());
                                    intent.putExtra("txnscamt", "0");
                                    intent.putExtra("loginid", paymentdetails.getPaymentGatewayMap().getLogin());
                                    intent.putExtra("password", paymentdetails.getPaymentGatewayMap().getPaymentGatewayPassword());
                                    intent.putExtra("prodid", paymentdetails.getPaymentGatewayMap().getProdid());
                                    intent.putExtra("txncurr", "INR");
                                    try {
                                        // clientcode and custacc both carry constants.userid.
                                        intent.putExtra("clientcode", constants.userid);
                                    } catch (Exception e) {
                                        intent.putExtra("clientcode", "007");
                                    }
                                    try {
                                        intent.putExtra("custacc", constants.userid);
                                    } catch (Exception e) {
                                        intent.putExtra("custacc", "100000000000");
                                    }
                                    // The amount string is passed as is, so the gateway receives
                                    // "9999.00" with two decimals.
                                    intent.putExtra("amt", amt);
                                    intent.putExtra("txnid", paymentdetails.getPaymentGatewayMap().getTxnid());
                                    intent.putExtra("portno", "443");
                                    intent.putExtra("date", dateTime);
                                    intent.putExtra("signature_request", paymentdetails.getPaymentGatewayMap().getReqhashkey());
                                    intent.putExtra("signature_response", paymentdetails.getPaymentGatewayMap().getReshashkey());
                                    intent.putExtra("discriminator", "ALL");
                                    intent.putExtra("isLive", true);
                                    intent.putExtra("customerName", constants.userName);
                                    intent.putExtra("customerEmailID", "");
                                    intent.putExtra("customerMobileNo", "");
                                    try {
                                        intent.putExtra("billingAddress", "");
                                    } catch (Exception e) {
                                        intent.putExtra("billingAddress", "");
                                    }
                                    intent.putExtra("optionalUdf9", "OPTIONAL DATA 1");
                                    intent.putExtra("mprod", mprod);

                                    // Request code 1 routes the payment result to onActivityResult
                                    // above.
                                    startActivityForResult(intent, 1);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Encodes the string's bytes in the platform default charset with the Xerces Base64 codec. If
     * encoding throws, for example on a null input, the error is logged and null is returned.
     */
    public String encodeBase64(String string) {
        String base64encodedString = null;
        try {
            base64encodedString = Base64.encode(string.getBytes());
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
        return base64encodedString;
    }

    private void setfreshchat() {
    }

    private void paymentstuff() {

    }

    /**
     * A non-static inner class, so its click handler can reach the fragment's drawerLayout, ft,
     * menuItems and constants. It keeps the list it is given rather than a copy.
     */
    public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MyViewHolder> {
        private Context context;
        private ArrayList<String> menuItem;

        public MenuListAdapter(Context context, ArrayList<String> menuItem) {
            this.context = context;
            this.menuItem = menuItem;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.menu_row_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Concatenating with "" turns a null entry into the text "null" instead of throwing.
            holder.menuName.setText("" + menuItem.get(position));

            // The separator line is hidden on the last row only. It is set in both branches
            // because recycled holders keep their previous visibility.
            if (position == menuItem.size() - 1) {
                holder.menuLine.setVisibility(View.GONE);
            } else {
                holder.menuLine.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind and replaces the one left on a recycled holder.
            // The position it captures is the one from this bind.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawer(Gravity.START);

                    // Entries are matched by their translated label text, so each label must be
                    // unique and produced from the same translation keys used when the menu was
                    // built.
                    String menuName = menuItems.get(position);
                    if (menuName.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Dashboard"))) {
                        // Each navigation entry replaces the content of data_framelayout and adds
                        // the transaction to the back stack, so Back returns to this screen.
                        ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.data_framelayout, HomeNewFragment.newInstance())
                                .addToBackStack(null).commit();
                    } else if (menuName.equalsIgnoreCase(Constants.get(getActivity()).i18nextJava.t("nav1.settings"))) {
                        ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.data_framelayout, ApplicationSettingsFragment.newInstance("applicationSettings"))
                                .addToBackStack(null).commit();
                    } else if (menuName.equalsIgnoreCase(Constants.get(getActivity()).i18nextJava.t("nav1.technician"))) {
                        ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.data_framelayout, TechnicianListFragment.newInstance("reports", "", ""))
                                .addToBackStack(null).commit();
                    } else if (menuName.equalsIgnoreCase(Constants.get(getActivity()).i18nextJava.t("nav1.profile"))) {
                        ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.data_framelayout, WorkShopProfileFragment.newInstance())
                                .addToBackStack(null).commit();
                    } else if (menuName.equalsIgnoreCase(Constants.get(getActivity()).i18nextJava.t("nav1.premium"))) {
                        ft = getActivity().getSupportFragmentManager().beginTransaction();
                        // Selecting premium while on this screen replaces it with a new instance
                        // of the same fragment.
                        ft.replace(R.id.data_framelayout, UpgradetoPremiumFragment1.newInstance())
                                .addToBackStack(null).commit();
                    } else if (menuName.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Help"))) {
                        // Help and logout do not change fragments; they call the chat hooks on
                        // constants instead.
                        constants.setintercomchat();
                    } else if (menuName.equalsIgnoreCase(Constants.get(getActivity()).i18nextJava.t("nav1.logout"))) {
                       constants.logoutintercomchat();
                        /////////////////////////// Firebase Messaging Tag ///////////////////////////

                        try {
                            // Each topic is unsubscribed in its own try block, so a failure on
                            // "premium" does not skip "others".
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("premium");
                        } catch (Exception e) {
                            Log.d("except", e.getMessage());
                        }
                        try {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("others");
                        } catch (Exception e) {
                            Log.d("except", e.getMessage());
                        }

                        // The cached garage list is emptied before leaving, so the next sign-in
                        // starts without the previous user's garages.
                        if (constants.loadedgarageList != null) {
                            constants.loadedgarageList.clear();
                        }

                        // Opens the sign-in screen without finishing the current activity.
                        Intent intent = new Intent(getActivity(), SignInActivity.class);
                        startActivity(intent);
                    }

                }
            });

            holder.menuName.setTypeface(FontUtils.getInfinity());

            // The premium entry is drawn with its dedicated premiumlayout instead of the plain
            // text label. Both visibilities are set in each branch so recycled rows stay correct.
            if (menuItem.get(position).equalsIgnoreCase(Constants.get(getActivity()).i18nextJava.t("nav1.premium"))) {
                holder.menuName.setVisibility(View.GONE);
                holder.premiumlayout.setVisibility(View.VISIBLE);
            } else {
                holder.menuName.setVisibility(View.VISIBLE);
                holder.premiumlayout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return menuItem.size();
        }

        /**
         * Finds the row's views once per inflated item so rebinding does not search the view tree
         * again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView menuName, menuLine;
            private LinearLayout parentLayout;
            private LinearLayout premiumlayout;

            public MyViewHolder(View itemView) {
                super(itemView);

                menuName = (TextView) itemView.findViewById(R.id.menu_name);
                menuLine = (TextView) itemView.findViewById(R.id.menu_line);
                parentLayout = (LinearLayout) itemView.findViewById(R.id.parent_layout);
                premiumlayout = (LinearLayout) itemView.findViewById(R.id.premiumlayout);

            }
        }
    }

    /**
     * Holds the gateway's response fields. It is filled by onActivityResult and passed to both
     * saveMobilePaymentDetails and upgradepackage.
     */
    public class PaymentDetails {

        String amt;
        String merTxn;
        String udf5;
        String fcode;
        String prod;
        String bankTxn;
        String date;
        String mmpTxn;
        String signature;
        String discriminator;
        String udf3;
        String udf2;
        String merchantId;
        String udf1;
        String cardNumber;
        String udf4;
        String desc;
        String udf9;
        String bankName;
        String clientcode;
        String surcharge;
        String udf6;
        String workshopId;

        /**
         * Accessor names use underscore spelling, such as setMmp_txn, while the fields use
         * camelCase, such as mmpTxn. Anything that serializes by field name sees the camelCase
         * names.
         */
        public String getWorkshop_id() {
            return workshopId;
        }

        public void setWorkshop_id(String workshopId) {
            this.workshopId = workshopId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSurcharge() {
            return surcharge;
        }

        public void setSurcharge(String surcharge) {
            this.surcharge = surcharge;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getProd() {
            return prod;
        }

        public void setProd(String prod) {
            this.prod = prod;
        }

        public String getClientcode() {
            return clientcode;
        }

        public void setClientcode(String clientcode) {
            this.clientcode = clientcode;
        }

        public String getMmp_txn() {
            return mmpTxn;
        }

        public void setMmp_txn(String mmp_txn) {
            this.mmpTxn = mmp_txn;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getUdf5() {
            return udf5;
        }

        public void setUdf5(String udf5) {
            this.udf5 = udf5;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getUdf6() {
            return udf6;
        }

        public void setUdf6(String udf6) {
            this.udf6 = udf6;
        }

        public String getUdf3() {
            return udf3;
        }

        public void setUdf3(String udf3) {
            this.udf3 = udf3;
        }

        public String getMerchant_id() {
            return merchantId;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchantId = merchant_id;
        }

        public String getUdf4() {
            return udf4;
        }

        public void setUdf4(String udf4) {
            this.udf4 = udf4;
        }

        public String getUdf1() {
            return udf1;
        }

        public void setUdf1(String udf1) {
            this.udf1 = udf1;
        }

        public String getUdf2() {
            return udf2;
        }

        public void setUdf2(String udf2) {
            this.udf2 = udf2;
        }

        public String getDiscriminator() {
            return discriminator;
        }

        public void setDiscriminator(String discriminator) {
            this.discriminator = discriminator;
        }

        public String getMer_txn() {
            return merTxn;
        }

        public void setMer_txn(String mer_txn) {
            this.merTxn = mer_txn;
        }

        public String getBank_txn() {
            return bankTxn;
        }

        public void setBank_txn(String bank_txn) {
            this.bankTxn = bank_txn;
        }

        public String getUdf9() {
            return udf9;
        }

        public void setUdf9(String udf9) {
            this.udf9 = udf9;
        }

        public String getBank_name() {
            return bankName;
        }

        public void setBank_name(String bank_name) {
            this.bankName = bank_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getF_code() {
            return fcode;
        }

        public void setF_code(String f_code) {
            this.fcode = f_code;
        }
    }
}
