/*
 * Robolectric tests that run MainActivity against a local ApiServer and check the text, dialogs,
 * toasts and started intents for each server answer, plus the countdown and the video-call
 * permission flow. RxJava's io and computation schedulers are swapped for TestSchedulers, so HTTP
 * calls wait for answer() and timed work waits for advanceTo(). Each of these then idles the main
 * looper so posted LiveData values reach their observers. The server, the token and api.url are
 * static state shared across tests.
 */
package com.myjiedian.job;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.myjiedian.job.base.BaseChatJieDianActivity;
import com.myjiedian.job.base.BaseViewModel;
import com.myjiedian.job.base.SystemConst;
import com.myjiedian.job.ui.MainActivity;
import com.myjiedian.job.ui.MainActivity.CompanyCallback;
import com.myjiedian.job.ui.my.company.info.CompanyInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import app.callbacks.CallPhoneNumberListener;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String PHONE = "400-123-4567";

    private static String serverUrl;

    // Holds the app's requests until answer() runs them against the server.
    private final TestScheduler io = new TestScheduler();

    /**
     * Holds timed work, such as the countdown's ticks and the delays between retries, until
     * advanceTo moves its clock.
     */
    private final TestScheduler computation = new TestScheduler();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into serverUrl; the fixtures
        // map the site id to PHONE and define a named company, one with an empty name, and a
        // frozen one.
        ApiServer server = new ApiServer(0, Map.of(String.valueOf(SystemConst.getSiteId()), PHONE),
                Map.of("company-token", "测试科技", "new-token", "", "frozen-token", "冻结科技"), Set.of("frozen-token"));
        serverUrl = "http://localhost:" + server.http.getAddress().getPort() + "/";
    }

    @Before
    public void setUp() {
        // Set again before each test because the retry test points api.url at a closed port.
        System.setProperty("api.url", serverUrl);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
    }

    @After
    public void tearDown() {
        // Removes the handlers so later tests get RxJava's real schedulers.
        RxJavaPlugins.reset();
    }

    private MainActivity launch(String token, boolean answer) {
        // The token must be set before setupActivity, because onCreate starts both requests;
        // answer false leaves them queued so the loading state can be checked.
        SystemConst.setToken(token);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        if (answer) answer();
        return activity;
    }

    private void answer() {
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void advanceTo(long millis) {
        // Takes an absolute time, so advanceTo(1000) after advanceTo(0) moves the clock one
        // second.
        computation.advanceTimeTo(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private Intent confirm(MainActivity activity, String message) {
        // Returns the next activity the activity started after the positive press, or null if none
        // was started.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, message(dialog));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertDials(Intent intent) {
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + PHONE, intent.getDataString());
    }

    @Test
    public void showsSitePhoneAndCompanyName() {
        ShadowBuild.setModel("华为 P40");
        MainActivity activity = launch("company-token", false);
        // The dialog already shows because the loading step runs on subscription, before the
        // queued io work.
        assertTrue(activity.loadingDialog.isShowing());
        answer();
        // Config's line comes first because the TestScheduler runs queued actions in the order
        // they were scheduled.
        assertEquals("客服电话：" + PHONE + "\n企业：测试科技\n", activity.textView.getText().toString());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void failuresGetTheirDialogOrToast() {
        // The frozen account's text contains 联系客服, so confirming dials PHONE; new-token gets code
        // 1001 and opens CompanyInfoActivity with type -1; an empty token gets a plain failure,
        // shown as a toast.
        assertDials(confirm(launch("frozen-token", true), "账号已冻结，请联系客服：" + PHONE));
        Intent intent = confirm(launch("new-token", true), "请先完善企业信息");
        assertEquals(CompanyInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(-1, intent.getIntExtra("type", 0));
        launch("", true);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void errorsAndUnlabelledTextDialCustomerService() {
        MainActivity activity = launch("company-token", true);
        // onError is called directly, with no request involved.
        new CompanyCallback(activity).onError(new Throwable("网络异常"));
        assertDials(confirm(activity, "网络异常"));
        // The text carries no number, yet the dial still goes to PHONE.
        new CallPhoneNumberListener(new CompanyCallback(activity), "请联系客服").onConfirm();
        assertDials(shadowOf(activity).getNextStartedActivity());
    }

    // Attempts at 0, 5, 10 and 15 s; the error comes with the last.
    @Test
    public void unansweredRequestRetriesThreeTimesFiveSecondsApartThenShowsTheError() throws Exception {
        // Trampoline runs each attempt at once on the subscribing thread, so only the waits
        // between attempts depend on the computation clock.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Binding a socket and then closing it leaves a port with nothing listening, so every
        // attempt is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.url", "http://localhost:" + closed.getLocalPort() + "/");
        }
        MainActivity activity = launch("company-token", false);
        advanceTo(14_999);
        // The loading dialog is a ProgressDialog, which is an AlertDialog, so it stays the latest
        // alert until the final attempt fails.
        assertSame(activity.loadingDialog, ShadowAlertDialog.getLatestAlertDialog());
        advanceTo(15_000);
        assertEquals("重连次数已达最高,请求超时", message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void countDownShowsEachSecondThenFinishes() {
        BaseViewModel viewModel = new BaseViewModel();
        List<String> seen = new ArrayList<>();
        viewModel.getCountDownLivaData().observeForever(bean -> seen.add(bean.finished ? "finished" : bean.text));
        viewModel.countDown(3);
        for (int second = 0; second <= 3; second++) advanceTo(second * 1000);
        assertEquals(List.of("3", "2", "1", "finished"), seen);
    }

    @Test
    public void videoCallExplainsAndAsksForCameraAndMicrophone() {
        BaseChatJieDianActivity activity = Robolectric.setupActivity(BaseChatJieDianActivity.class);
        View videoCall = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        click(videoCall);
        // Nothing is granted yet, so the explanation comes before any system request.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("进行视频通话需要访问您的相机与麦克风", message(dialog));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertArrayEquals(new String[]{CAMERA, RECORD_AUDIO}, shadowOf(activity).getNextStartedActivityForResult()
                .intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Still not granted, so the explanation returns; its negative button reports the denial
        // without asking Android.
        click(videoCall);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("相机与麦克风未授权", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO);
        click(videoCall);
        // With both permissions granted, no new dialog appears and the result is reported at once.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("相机与麦克风已授权", ShadowToast.getTextOfLatestToast());
    }
}
