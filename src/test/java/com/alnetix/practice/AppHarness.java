package com.alnetix.practice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.music.MyMusicService;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import apistub.ApiStubServer;

/**
 * Shared test setup: the stand-in API server (one per JVM, on a free port, the app pointed at it
 * through the api.base.url setting), the data it serves, a signed-in user, and running the main
 * looper while the app's requests come back.
 */
public final class AppHarness {
    /** The home tab's requests, the ones the start command's sample data answers. */
    public static final String[] HOME = {"h5UrlList", "adBannerHome", "homeVideoPlayList", "homeRandomBook",
            "homeRecommendCourse", "recentlyBook", "vipDetails", "version", "appGetIconType",
            "messageUnReadCount", "refreshToken"};

    private static ApiStubServer server;
    private static Path data;

    private AppHarness() {
    }

    /** Starts the server once and points the app at it; clears the data and requests of the last test. */
    public static synchronized ApiStubServer server() {
        try {
            if (server == null) {
                data = Files.createTempDirectory("api-data");
                server = new ApiStubServer(0, data).start();
                System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/app/api/");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * Starts from an empty data folder and request log, and does the host's part of binding the
     * music service (Robolectric binds no real service).
     */
    public static void reset() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        MyMusicService music = Robolectric.buildService(MyMusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyMusicService.class), music.onBind(null));
        try {
            // The app's and ButterKnife's double-tap guards are statics that outlive a test: the
            // app's runs on the wall clock, ButterKnife's re-enables itself on the cleared looper.
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try (Stream<Path> files = Files.list(data)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.delete(file);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.clear();
    }

    /**
     * Serves the start command's sample data (stubs/api-server/data): the files of the named
     * methods, or all of them when none is named.
     */
    public static void serveSample(String... names) {
        List<String> wanted = Arrays.asList(names);
        try (Stream<Path> files = Files.list(Paths.get("stubs/api-server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                String method = name.substring(0, name.lastIndexOf('.'));
                if (wanted.isEmpty() || wanted.contains(method)) {
                    write(name, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap past the app's 400 ms double-tap guard. */
    public static void guarded(View view) {
        idle(420);
        view.performClick();
        idle(100);
    }

    /** The view {@code id} (0: the whole row) of the list row at {@code position}, scrolled to first. */
    public static View rowView(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle(50);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** The user drags the list's refresh layout by {@code dy} pixels and lets go: down refreshes, up loads more. */
    public static void drag(View refreshLayout, int dy) {
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        touch(refreshLayout, MotionEvent.ACTION_DOWN, x, y);
        touch(refreshLayout, MotionEvent.ACTION_MOVE, x, y + Math.signum(dy) * 40);
        touch(refreshLayout, MotionEvent.ACTION_MOVE, x, y + dy);
        touch(refreshLayout, MotionEvent.ACTION_UP, x, y + dy);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * What the app throws on the main thread during {@code step}: RxJava hands a throw in a reply's
     * handler to the thread's handler, which ends the app on a device but only prints it here.
     */
    public static List<Throwable> crashesDuring(Runnable step) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            step.run();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    /** The server answers the method {@code name} with {@code json} as obj. */
    public static void serve(String name, String json) {
        write(name + ".json", json);
    }

    /** The server answers the method {@code name} with this status and message, e.g. "503 no assets". */
    public static void status(String name, String statusAndMessage) {
        write(name + ".status", statusAndMessage);
    }

    private static void write(String file, String text) {
        server();
        try {
            Files.write(data.resolve(file), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a signed-in user the way the login screens do. */
    public static User signIn() {
        User user = new User();
        user.setId("u1");
        user.setToken("token-u1");
        user.setNickName("Tester");
        user.setMobile("13800000000");
        SPUtil spUtil = new SPUtil(RuntimeEnvironment.getApplication());
        spUtil.setLoginUser(user);
        spUtil.isLogin(true);
        spUtil.setFirst(false);
        spUtil.setAgreement(true);
        return user;
    }

    /** Runs the main looper for {@code millis}, letting background requests deliver. */
    public static void idle(long millis) {
        until(() -> false, millis);
    }

    /** Runs the main looper until {@code condition} holds or {@code millis} pass. */
    public static boolean until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /** Whether a broadcast receiver declared inside {@code screen} is still registered. */
    public static boolean listening(Class<?> screen) {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.getBroadcastReceiver().getClass().getEnclosingClass() == screen);
    }

    /** Waits until the server got a request for {@code name}. */
    public static ApiStubServer.Request request(String name) {
        until(() -> server().last(name) != null, 5000);
        return server().last(name);
    }

    /** Creates, starts and resumes the activity for this intent, then lets its first requests come back. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen that {@code from} started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return open(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** All text that the views under {@code view} show, one line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }
}
