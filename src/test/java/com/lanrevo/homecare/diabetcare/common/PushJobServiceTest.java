/*
 * Checks PushJobService, which the app schedules with JobScheduler to subscribe the device for
 * push messages. The first run, with no registration id stored, sends one "subscribe" JSON request
 * to the PushStandIn server, stores the id and broadcasts a status; once the id is stored, a run
 * ends at once. setUp points the library at the server through system properties, installs a Play
 * Services package and runs AsyncTasks inline; tearDown undoes all of this, so later tests don't
 * reach a server that is gone.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import mobility.insign.library.cps.Utils;
import mobility.insign.library.cps.utils.Constants;
import mobility.insign.library.cps.utils.UniqueIdentifier;
import standin.PushStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushJobServiceTest {

    private PushStandIn server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl carries that port.
        server = PushStandIn.start(0);
        System.setProperty(Utils.WEBSERVICE_URL_PROPERTY, server.baseUrl());
        System.setProperty(Utils.SENDER_ID_PROPERTY, "123456789012");
        // The device has Google Play Services.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        // The job's AsyncTask runs when the main looper is idled, so each run ends before the checks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(Utils.WEBSERVICE_URL_PROPERTY);
        System.clearProperty(Utils.SENDER_ID_PROPERTY);
    }

    @Test
    public void scheduledJobSubscribesTheDeviceOnceAndStoresItsRegistrationId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushJobService.schedule(app, app);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job is scheduled with id 0 and targets PushJobService.
        assertEquals(PushJobService.class.getName(), scheduler.getPendingJob(0).getService().getClassName());

        PushJobService job = runJob();

        assertTrue(shadowOf(job).getIsJobFinished());
        List<JSONObject> requests = server.requests();
        assertEquals(1, requests.size());
        assertEquals("subscribe", requests.get(0).getString("method"));
        JSONObject params = requests.get(0).getJSONObject("params");
        String registrationId = Utils.getRegistrationId(app);
        assertFalse(registrationId.isEmpty());
        // The pns parameter carries the registration id that the job stored, so the request and
        // the stored value must agree.
        assertEquals(registrationId, params.getString("pns"));
        assertEquals(UniqueIdentifier.id(app), params.getString("device"));
        assertEquals(app.getPackageName(), params.getString("appid"));
        assertEquals("android", params.getString("osplatform"));
        Intent status = lastBroadcast(app.getPackageName() + "updateUi");
        // The status broadcast reports that the server answered, and answered with no error.
        assertTrue(status.getBooleanExtra(Constants.HAS_CPS_RESPONDED, false));
        assertFalse(status.getBooleanExtra(Constants.GOT_ERROR_MESSAGE_FROM_CPS, true));

        // With the id stored there is nothing to do, so the job ends at once.
        assertFalse(Robolectric.setupService(PushJobService.class).onStartJob(null));
        // The ended job sent no second request and left the stored id as it was.
        assertEquals(1, server.requests().size());
        assertEquals(registrationId, Utils.getRegistrationId(app));
    }

    @Test
    public void subscriptionThatFailedIsTriedAgainByTheNextJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the server down the subscription fails, and no registration id is stored.
        server.stop();
        runJob();
        assertTrue(Utils.getRegistrationId(app).isEmpty());

        // The new server gets a new port, so the URL property has to be set again.
        server = PushStandIn.start(0);
        System.setProperty(Utils.WEBSERVICE_URL_PROPERTY, server.baseUrl());
        runJob();

        // The retry is the only request this server gets, and it stores an id.
        assertEquals(1, server.requests().size());
        assertFalse(Utils.getRegistrationId(app).isEmpty());
    }

    /** Does the host's part: creates the job's service and starts the job (the job only hands the parameters back). */
    private PushJobService runJob() {
        // Each call creates a new service instance, as the host would for a new job.
        PushJobService job = Robolectric.setupService(PushJobService.class);
        job.onStartJob(null);
        // Idling the main looper runs the job's task and delivers its broadcasts before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return job;
    }

    private static Intent lastBroadcast(String action) {
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Searches from the end, so the latest broadcast with this action wins.
        for (int i = broadcasts.size() - 1; i >= 0; i--) {
            if (action.equals(broadcasts.get(i).getAction())) {
                return broadcasts.get(i);
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
