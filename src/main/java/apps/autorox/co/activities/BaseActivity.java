/*
 * Shared activity setup that watches connectivity, prepares notifications, checks the installed
 * version against a server and loads translations. onCreate sets up analytics and a notification
 * channel, logs launch extras and the messaging token, and runs getappversion unless a date saved
 * in default shared preferences equals today. When that request completes, it either opens
 * opendialog's store prompt or saves today's date through savevalues. attachBaseContext starts two
 * asynchronous translation downloads into the i18next and i18nextJava objects held by Constants
 * and attaches an en-IN wrapped context. A connectivity receiver lives between onResume and
 * onPause and reports missing connectivity through Constants' dialog.
 */
package apps.autorox.co.activities;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import apps.autorox.co.R;
import apps.autorox.co.models.Version;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.ContextWrapper;
import apps.autorox.co.utils.error_msg;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {

    //for tracking activity
    protected FirebaseAnalytics firebaseAnalytics;

    //for checking whether network is available, shows a message if it is not
    private IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    /**
     * Runs on each connectivity broadcast while registered. It ignores the intent's contents and
     * asks Constants whether the internet is reachable, acting only when that check fails, with
     * this activity set as the dialog's host.
     */
    private BroadcastReceiver theReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (!Constants.get(context).isinternetavailable(context)) {
                error_msg error_msg = new error_msg();
                error_msg.setResponse(context.getString(R.string.Error_Network));
                error_msg.setActivity(BaseActivity.this);
                Constants.get(context).opendialog(error_msg);
            }
        }};

    @Override
    protected void onResume() {
        // Registration here and the unregister in onPause share the same SDK check, so the pair
        // stays symmetric. If only one side were gated, unregisterReceiver would throw
        // IllegalArgumentException for a receiver that was never registered.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            registerReceiver(theReceiver, filter, RECEIVER_NOT_EXPORTED);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // the receiver is only registered on API 26+
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            unregisterReceiver(theReceiver);
        }
        super.onPause();
    }

    //check for app version
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            //check for api version because some methods use minsdkversion upper than our device

            if ( Build.VERSION.SDK_INT> Build.VERSION_CODES.N_MR1) {
                String channelId = getString(R.string.default_notification_channel_id);
                String channelName = getString(R.string.default_notification_channel_name);
                NotificationManager notificationManager =
                        getSystemService(NotificationManager.class);
                // IMPORTANCE_LOW makes notifications posted to this channel appear without sound.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_LOW));
            }

            if (getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    Object value = getIntent().getExtras().get(key);
                    Log.d("notif", "Key: " + key + " Value: " + value);
                }
            }

            // The stored check date is written only after a passing check. On first launch nothing
            // is stored, so the comparison fails and the check runs. An outdated install never
            // saves the date, so the check repeats on each onCreate until the app is updated.
            if (!getcurrentdate().equalsIgnoreCase(
                    loadvalues(getString(R.string.app_version_check_date)))) {
                getappversion();
            }

            FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        //fetch the firebase messaging token and log it
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                Log.w("notif", "getInstanceId failed", task.getException());
                                return;
                            }
                            String token = task.getResult().getToken();
                            String msg = getString(R.string.msg_token_fmt, token);
                            Log.d("notif", msg);
                        }
                    });
        Constants.get(BaseActivity.this);
        Log.d("hash",Constants.getHash("autorox"));

        Constants.get(BaseActivity.this);
        Log.d("hash",Constants.getHash("autorox"));
    }

    //to get app version
    private Double getlocalappversion() {
        // Parses versionName as a number, so "2.5" gives 2.5. A name that is not a plain decimal,
        // or a missing package entry, lands in the catch and yields 0.0, which makes any positive
        // server version count as newer.
        Double latestVersion = 0.0;
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            latestVersion =
                    Double.valueOf(packageInfo.versionName);

        } catch (Exception e) {
            latestVersion = 0.0;
        }
        Log.d("version123",String.valueOf(latestVersion));
        return latestVersion;
    }

    //to open dialog that leads to the store page, e.g. if app version is less than server app version
    public void opendialog(error_msg error_msg){
        // The dialog is built on the activity carried by error_msg and cannot be cancelled, so the
        // only way out is the OK button, which always sends the user to this package's store page.
        AlertDialog.Builder builder = new AlertDialog.Builder(error_msg.getActivity());
        builder.setMessage(error_msg.getResponse());
        builder.setCancelable(false);
        builder.setPositiveButton(error_msg.getActivity().getString(R.string.OK),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        final String appPackageName = getPackageName();
                        // The market: URI needs an installed store app. When none handles it,
                        // ActivityNotFoundException triggers the same request as a web URL for a
                        // browser.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" +
                                            appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + appPackageName)));
                        }
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    //below methods save and load values
    private void savevalues(String str_k, String str_v) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(str_k, str_v);
        // commit writes synchronously on the calling thread, which is the main thread when called
        // from the version check's onComplete.
        prefsEditor.commit();
    }

    private String loadvalues(String str_k) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        // Returns an empty default for a key that was never saved, so a missing date never matches
        // a formatted date.
        return sharedPreferences.getString(str_k, "");
    }

    private String getcurrentdate() {
        Calendar calendar = Calendar.getInstance();
        // The fixed dd/MM/yyyy pattern gives one string per calendar day, so equality with the
        // stored value means "already checked today".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(calendar.getTime());
    }

    private void getappversion() {
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the callbacks below may show dialogs and touch preferences directly.
        APIClient.getApiClient().currentVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ArrayList<Version>>() {

                    // Keeps the most recent emission, so if several lists arrive, onComplete sees
                    // only the last one.
                    ArrayList<Version> data;

                    @Override
                    public void onNext(@NonNull ArrayList<Version> datum) {
                        data = datum;

                    }

                    // An error skips onComplete, so no date is saved and the check is retried on
                    // the next onCreate.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Only the first Version in the list is compared. An empty or missing list
                        // does nothing and also leaves the date unsaved.
                        if (data != null && !data.isEmpty()) {
                            Log.d("checkversion", String.valueOf(
                                    getlocalappversion()< data.get(0).getMobileVersion()));
                            Log.d("checkversion", String.valueOf(getlocalappversion()));
                            Log.d("checkversion", String.valueOf(data.get(0).getMobileVersion()));
                            // With 1.2 installed and 1.3 on the server, the update dialog opens.
                            // With 1.3 against 1.3, the else branch records today, so the check is
                            // skipped for the rest of the day.
                            if (getlocalappversion() < data.get(0).getMobileVersion()) {
                                error_msg error_msg = new error_msg();
                                error_msg.setActivity(BaseActivity.this);
                                error_msg.setResponse(getString(R.string.Error_Appversion));
                                opendialog(error_msg);
                            } else {
                                savevalues(getString(R.string.app_version_check_date),
                                        getcurrentdate());
                            }

                        }
                    }
                });
    }

    //settings language and download language file for app and backend
    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = newBase.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = newBase.getResources().getConfiguration().locale;
        }
        // Translations are requested for the system-wide language from Resources.getSystem. Both
        // requests return immediately and finish later, after the base context is attached.
        Log.d("lang",Resources.getSystem().getConfiguration().locale.getLanguage());
        loadTranslationJava
                (Resources.getSystem().getConfiguration().locale.getLanguage());
        loadTranslation(Resources.getSystem().getConfiguration().locale.getLanguage());
        // The activity's own resources always resolve with an en-IN locale, whatever the system
        // language; the downloaded translations go only into the i18next objects.
        super.attachBaseContext(ContextWrapper.wrap(newBase, new Locale("en", "IN")));
    }

    private void loadTranslation(String lang) {
        // Retrofit delivers these callbacks on the main thread. The body is read as a string,
        // parsed as JSON and loaded under the apps.autorox.co namespace for lang, and only then is
        // that language made current. A JSON or read error skips both steps, leaving the previous
        // translations and language in place.
        APIClient.getTranslationApiClient().getTranslation(lang).
                enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull
                            Response<ResponseBody> datum) {
                        try {
                            if (datum != null && datum.body() != null) {
                                JSONObject jsonObject =
                                        new JSONObject(datum.body().string());
                                Constants.get(BaseActivity.this).i18next.loader()
                                        .namespace("apps.autorox.co")
                                        .lang(lang).from(jsonObject).load();
                                Constants.get(BaseActivity.this).i18next.
                                        getOptions().setLanguage(lang);

                            }
                        } catch (JSONException | IOException e) {
                        }
                    }

                    // Network failures are dropped without a retry, so i18next keeps whatever
                    // state it had before this request.
                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable t) {
                    }
                });
    }

    private void loadTranslationJava(String lang) {
        // Mirrors loadTranslation but fetches from getTranslationJava into i18nextJava. The two
        // downloads are independent, and either may finish first.
        APIClient.getTranslationApiClient().getTranslationJava(lang).
                enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull
                            Response<ResponseBody> datum) {
                        try {
                            if (datum != null && datum.body() != null) {
                                JSONObject jsonObject =
                                        new JSONObject(datum.body().string());
                                Constants.get(BaseActivity.this).i18nextJava.loader()
                                        .namespace("apps.autorox.co").lang(lang).
                                        from(jsonObject).load();
                                Constants.get(BaseActivity.this).i18nextJava.
                                        getOptions().setLanguage(lang);

                            }
                        } catch (JSONException | IOException e) {
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable t) {

                    }
                });
    }

}
