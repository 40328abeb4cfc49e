/*
 * Runs as a scheduled job that gets a push registration id from Google Cloud Messaging when none
 * is stored, then subscribes that id with a web service. schedule queues the job. onStartJob reads
 * tags, request parameters, the service URL and any stored id, and it starts a background task
 * only when no id is stored and the device is connected. That task registers, broadcasts the id,
 * sends a subscribe request through sendRequest and doResquestAndParseResponse, and stores the id
 * only if the status field ends as SUBCRIBED. The fields filled in onStartJob are read later on
 * the background thread, so onStartJob must set them first.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.visuamobile.base.http.RequestState;

import java.io.IOException;
import java.util.Date;

import mobility.insign.library.cps.Parameter;
import mobility.insign.library.cps.Tags;
import mobility.insign.library.cps.Utils;
import mobility.insign.library.cps.parser.ResponseParser;
import mobility.insign.library.cps.request.CpsRequest;
import mobility.insign.library.cps.request.SubcribeRequest;
import mobility.insign.library.cps.utils.Constants;
import mobility.insign.library.cps.utils.Prefs;

import org.json.JSONObject;

/**
 * JobScheduler and JobService exist only from API level 21, which is the level this annotation
 * declares.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PushJobService extends JobService {

    private static final String TAG = PushJobService.class.getCanonicalName();
    /**
     * Each action string is the class name with a suffix appended and no separator between them,
     * so a receiver must build the same concatenation to match it.
     */
    public static final String PUSHSERVICE_BROADCAST_ON_STATUS_CHANGED = PushJobService.class.getName() + "PUSHSERVICE_BROADCAST_ON_STATUS_CHANGED";
    public static final String PUSHSERVICE_BROADCAST_ON_NOT_SUPPORTED = PushJobService.class.getName() + "PUSHSERVICE_BROADCAST_ON_NOT_SUPPORTED";
    public static final String PUSHSERVICE_BROADCAST_NOT_SUBCRIBE_BECAUSE_IN_MINIMUM_INTERVAL = PushJobService.class.getName() + "PUSHSERVICE_BROADCAST_NOT_SUBCRIBE_BECAUSE_IN_MINIMUM_INTERVAL";
    public static final String PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_SUCCESS = PushJobService.class.getName() + "PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_SUCCESS";
    public static final String PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR = PushJobService.class.getName() + "PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR";
    /**
     * broadcastRegistrationId sends this action and puts the new id under the extra key declared
     * below.
     */
    public static final String PUSHSERVICE_BROADCAST_REGISTRATION_ACTION = PushJobService.class.getName() + "PUSHSERVICE_BROADCAST_REGISTRATION_ACTION";
    public static final String PUSHSERVICE_BROADCAST_REGISTRATION_EXTRA_ID = PushJobService.class.getName() + "PUSHSERVICE_BROADCAST_REGISTRATION_EXTRA_ID";

    /**
     * Preferences key for the time of the last subscribe, in epoch milliseconds; it is written on
     * a subscribe response and removed on an unsubscribe response.
     */
    private static final String LAST_REGISTER_TIME = "LAST_REGISTER_TIME";

    /**
     * Created inside the background task on the first register call and reused afterwards by this
     * instance.
     */
    private GoogleCloudMessaging gcm;
    private Context context;
    private String regid;
    /**
     * Reset to UNKNOWN before each subscribe attempt and changed only by
     * setStatusAndSendBroadcast; the background task reads it after sendRegistrationIdToBackend
     * returns to decide whether to store the id.
     */
    private Status status;
    private Tags tags;
    /**
     * Built from tags in onStartJob; its device token is overwritten with the new id before each
     * subscribe request is set up.
     */
    private Parameter parameter;
    private String webServiceURL;


    /**
     * UNKNOWN holds until a response arrives; SUBCRIBED and NOT_SUBCRIBED are set after a normally
     * finished subscribe or unsubscribe response.
     */
    public enum Status {
        UNKNOWN, SUBCRIBED, NOT_SUBCRIBED
    }

    /**
     * Queues job id 0, which may run at once and must run within 10 seconds (1000 * 10 ms).
     * Because the id is fixed, calling this again replaces a pending job with the same id instead
     * of adding a second one. The context names the component and the application supplies the
     * scheduler; the extras bundle is empty.
     */
    public static void schedule(Application application, Context context) {
        ComponentName mServiceComponent = new ComponentName(context, PushJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(0, mServiceComponent);
        PersistableBundle bundle = new PersistableBundle();
        builder.setMinimumLatency(0);
        builder.setOverrideDeadline(1000 * 10); // maximum delay
        builder.setExtras(bundle);
        JobScheduler jobScheduler = (JobScheduler) application.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        boolean registering = false;
        // Without Play Services no registration is attempted and the job ends at once by returning
        // false.
        if (Utils.checkPlayServices(this)) {
            // These fields must be set before registerInBackground, because its background thread
            // reads context, parameter and webServiceURL.
            context = this;
            this.tags = Tags.readTags(this);
            this.parameter = Parameter.create(this, this.tags);
            webServiceURL = Utils.getWebserviceUrl(this);
            // TextUtils.isEmpty treats both null and an empty string as no stored id; any stored
            // id skips registration.
            regid = Utils.getRegistrationId(this);

            // When offline, the job returns false without registering, and nothing here retries.
            if (TextUtils.isEmpty(regid) && Utils.isConnected(context)) {
                registerInBackground(params);
                registering = true;
            }
        } else {
            Log.i(TAG, "No valid Google Play Services APK found.");
        }
        // Returning true tells the system the registration continues on another thread. The job
        // counts as running until jobFinished is called. False ends a job that started nothing.
        return registering;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule a job it stops early; the AsyncTask
        // that was already started is not cancelled here.
        return false;
    }

    /**
     * gcm.register blocks on the network, so it runs off the main thread. The id is stored only
     * once the backend confirmed the subscription, so a failed request is retried by a later job.
     * If register throws an IOException, nothing is stored.
     */
    private void registerInBackground(final JobParameters jobParams) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg;
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(context);
                    }
                    // Blocks on the network until an id comes back for the configured sender id,
                    // or throws IOException.
                    regid = gcm.register(Utils.getSenderId(context));
                    msg = "Device registered, registration ID=" + regid;

                    // The id is broadcast before the backend is contacted, so listeners receive it
                    // even if the subscription then fails and the id is not stored.
                    broadcastRegistrationId(regid);
                    // Reset first so a status left over from an earlier call cannot make a failed
                    // subscribe look successful; only a normally finished response whose method is
                    // subscribe sets SUBCRIBED.
                    status = PushJobService.Status.UNKNOWN;
                    sendRegistrationIdToBackend(regid);
                    if (status == PushJobService.Status.SUBCRIBED) {
                        Utils.storeRegistrationId(context, regid);
                    }
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                Log.i(TAG, msg);
                // Runs on the main thread after the task, whatever the outcome; passing false
                // means the system does not reschedule, so the job ends even when registration
                // failed.
                jobFinished(jobParams, false);
            }
        }.execute(null, null, null);
    }

    /**
     * Send a broadcast when find the deviceRegistrationId.
     *
     * @param deviceRegistrationId : device registration id.
     */
    private void broadcastRegistrationId(String deviceRegistrationId) {
        Intent intent = new Intent(PUSHSERVICE_BROADCAST_REGISTRATION_ACTION);
        intent.putExtra(PUSHSERVICE_BROADCAST_REGISTRATION_EXTRA_ID, deviceRegistrationId);
        sendBroadcast(intent);
    }

    /**
     * Send request to subcribe device to web service.
     *
     * @param deviceRegistrationId : device registration id.
     */
    private void sendRegistrationIdToBackend(String deviceRegistrationId) {
        // Any failure, including a null URL, is printed and swallowed. The status is then not
        // SUBCRIBED, so the caller does not store the id.
        try {
            CpsRequest request = new SubcribeRequest(this.webServiceURL);
            // The shared parameter object gets the new token here, before setupWithParameter reads
            // it into the request.
            this.parameter.setDeviceToken(deviceRegistrationId);
            request.setupWithParameter(this.parameter);
            sendRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send request. Send broadcast when receive response from web service.
     *
     * @param request : request.
     * @throws Exception if webServiceURL is null.
     */
    private void sendRequest(CpsRequest request) throws Exception {
        if (this.webServiceURL == null)
            throw new Exception("the variable webServiceURL is null");

        // When prepare returns false the request is never started, but the updateUi broadcast
        // still goes out with hasCpsResponded false.
        boolean isPrepared = request.prepare();

        if (Constants.IS_DEBUG_LIB)
            Log.i(TAG, "isPrepared = " + isPrepared);

        // The bundle collects the method name, the hasCpsResponded flag and whatever the parser
        // adds, and all of it travels on the updateUi broadcast.
        Bundle extras = new Bundle();
        extras.putString("method", request.getMethod());

        if (isPrepared) {
            doResquestAndParseResponse(request, extras);
        } else {
            extras.putBoolean("hasCpsResponded", false);
        }

        // The action is the package name with updateUi appended directly, so a package a.b gives
        // a.bupdateUi. It is sent on both the prepared and the unprepared path.
        Intent registrationUiIntent = new Intent(this.getPackageName() + "updateUi");
        registrationUiIntent.putExtras(extras);
        sendBroadcast(registrationUiIntent);
    }

    /**
     * Start request, check response. If the subcribe request successes, change the status and send broadcast.
     *
     * @param request : request.
     * @param extras  : extras data to send to an application for receipt of a status intent broadcast.
     */
    private void doResquestAndParseResponse(CpsRequest request, Bundle extras) {
        // The state is read as soon as start returns, and the switch treats any state other than
        // the two finished ones as no response.
        request.start();
        final RequestState requestState = request.getState();
        switch (requestState) {
            case FINISHED_NORMALY:
                JSONObject response = request.getResponseObject();
                if (Constants.IS_DEBUG_LIB)
                    Log.i(TAG, " Response received : " + response);

                // The parser is picked with the enum's valueOf on the method name, so the name
                // must match a ResponseParser constant exactly. Otherwise IllegalArgumentException
                // propagates to sendRegistrationIdToBackend, which prints it and leaves status
                // unchanged.
                ResponseParser parser = ResponseParser.valueOf(request.getMethod());
                parser.parseResponse(this, response, extras);

                extras.putBoolean("hasCpsResponded", true);

                // An unsubscribe response, matched case-insensitively here, removes the
                // DEVICE_REGISTRATION_ID preference.
                if (request.getMethod().equalsIgnoreCase("unsubscribe")) {
                    SharedPreferences settings = Prefs.get(this);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.remove(Constants.DEVICE_REGISTRATION_ID);
                    editor.commit();
                }

                // This check and the unsubscribe one below compare case-sensitively. A subscribe
                // records the current time in milliseconds and sets SUBCRIBED, and that status is
                // what lets the background task store the id.
                if (request.getMethod().equals("subscribe")) {
                    SharedPreferences prefs = Prefs.get(this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong(LAST_REGISTER_TIME, new Date().getTime());
                    editor.commit();
                    this.setStatusAndSendBroadcast(Status.SUBCRIBED);
                } else if (request.getMethod().equals("unsubscribe")) {
                    SharedPreferences settings = Prefs.get(this);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.remove(LAST_REGISTER_TIME);
                    editor.commit();
                    this.setStatusAndSendBroadcast(Status.NOT_SUBCRIBED);

                }
                // Sent after any normally finished request, whatever its method.
                this.sendBroadcast(new Intent().setAction(PushJobService.PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_SUCCESS));

                break;
            // An error sends only the error broadcast and leaves status as it was, so the caller
            // does not store the id.
            case FINISHED_BY_ERROR:
                if (Constants.IS_DEBUG_LIB)
                    Log.i(TAG, " Error received");
                this.sendBroadcast(new Intent().setAction(PushJobService.PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR));
                break;
            // Any other state is reported as no response, using the same error broadcast.
            default:
                extras.putBoolean("hasCpsResponded", false);
                Log.i(TAG, "No Response");
                this.sendBroadcast(new Intent().setAction(PushJobService.PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR));
                break;
        }

    }

    /**
     * The field is updated before the broadcast goes out. The intent carries no extras, so it
     * signals only that the status changed.
     */
    private void setStatusAndSendBroadcast(Status status) {
        this.status = status;
        Intent intent = new Intent().setAction(PushJobService.PUSHSERVICE_BROADCAST_ON_STATUS_CHANGED);
        this.sendBroadcast(intent);
    }
}
