/*
 * Runs the main screen of a game played on a four-by-four grid of tiles. onCreate binds the layout
 * and restores the sound setting, score, best score, timer count and back-move count from
 * SharedPreferences. It then starts an update check, refreshes or reads the ranking and loads a
 * reward ad. The board is built later in setupGameView, once the GameView has a measured width,
 * from the cell values that onDestroy writes to the "NAME" preferences, so both methods must use
 * the same key scheme. onPause stops the TimerView runnable, and onResume reposts it unless
 * is_paused is set.
 */
package com.garlelor.bestscore;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import appupdate.UpdateComponent;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import main.BackPressedCallback;

import ads.RewardAdLoader;

import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;
import appupdate.UpdateService;
import appupdate.UpdateTaskRunnable;

import app.ui2.BaseActivity;

import app.review.InAppReview;
import appupdate.ContextModule;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlelor.bestscore.view.AnimLayer;
import com.garlelor.bestscore.view.GameView;
import com.garlelor.bestscore.view.ScoreTextView;
import com.garlelor.bestscore.view.TimerView;

import androidx.appcompat.app.AppCompatDelegate;

import config.FeatureFlags;

import app.model.ConsentViewModel;

import databinding.ActivityMainBinding;

import flags.CountryFlags;

import app.ui.SwipeListener;
import app.ui.Tile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import layout.DrawerBinding;


import listeners.SuccessAdapter;

import app.sort.ActivityHolder;
import main.AdCallback;
import app.sort.ClearTopSortBeans;
import main.ClickListener;
import main.DelayedRunnable;
import main.LazyFactory;
import app.sort.LoadSortRecords;
import main.NavigationListener;
import main.SoundToggleListener;

import prefs.PreferenceHelper;

import kotlin.jvm.internal.Ref;

import service.ComponentProvider;
import app.playcore.util.ServiceConnectionManager;

import sort.SortStore;

import support.CommonUtils;
import support.Scopes;

import tasks.PendingTask;
import tasks.SuccessEntry;
import tasks.TaskExecutors;
import tasks.TaskSource;

import update.UpdateInfoCallback;

import util.CacheManager;
import app.util.DiskCache;
import app.util.LocaleUtils;

import views.ViewFinder;

/**
 * Main game activity. Its public fields are visible to the listener and callback objects it
 * creates (ClickListener, NavigationListener, SoundToggleListener, AdCallback, DelayedRunnable),
 * each of which receives this activity in its constructor.
 */
public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Built lazily through LazyFactory with selector 2. Kotlin's lazy() defaults to synchronized
     * initialisation, so the factory runs at most once even when several threads reach the value
     * first.
     */
    public final kotlin.Lazy historyDaoLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 2));
    /**
     * Backing value for getSortStore(), built by LazyFactory with selector 0 on first use. Within
     * this class it is reached through getSortStore and getSortDao.
     */
    private final kotlin.Lazy sortStore = kotlin.LazyKt.lazy(new LazyFactory(this, 0));
    /**
     * Read through getSortTopDao(); LazyFactory with selector 1 supplies the instance on first
     * access.
     */
    public final kotlin.Lazy sortTopDaoLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 1));
    /**
     * Root binding for the drawer layout, assigned in onCreate before setContentView. onResume
     * dereferences binding.content, so it depends on onCreate having completed this assignment.
     */
    public DrawerBinding binding;
    public DrawerLayout drawerLayout;
    /**
     * Remaining back moves. onCreate loads this from the "back_num" preference and raises it by
     * three when the disk cache has no valid entry. onResume reloads it from the same key every
     * time, so a value saved there elsewhere appears when the screen returns.
     */
    public int backNum;
    /**
     * Null until onCreate binds it; onPause, onResume and onDestroy check for null before using
     * it.
     */
    public TimerView timerView;
    /**
     * Shows backNum, formatted either with the app locale's digits or with English digits,
     * depending on FeatureFlags.localizedNumbers.
     */
    public TextView backNumView;
    public AnimLayer animLayer;
    public ScoreTextView scoreView;
    public ScoreTextView bestScoreView;
    public View colorView;
    /**
     * Current score; onCreate restores it from "now_score" and onDestroy writes it back under the
     * same key.
     */
    public long nowScore;
    /**
     * Created in onCreate and released at the end of onDestroy; playSound may only run between
     * those two points.
     */
    public SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load in onCreate; playSound takes one of them as its sound
     * argument.
     */
    public int scoreId, victoryId, gameOverId;
    /**
     * mIsSoundOn starts true and is overwritten from the "is_sound" preference in onCreate. While
     * is_paused is set, onResume does not restart the timer or the colour animation.
     */
    public boolean mIsSoundOn = true, is_ready, is_paused, is_loaded;
    /**
     * Obtained in onCreate; playSound skips playback while this is still null.
     */
    public AudioManager mAudioManager;
    /**
     * Best score, read from "best_code". When the ranking was fetched recently, onCreate ranks
     * this value against the local sort store.
     */
    public long bestCode;
    public GameView gameView;
    /**
     * Reward-ad loader, which is given this activity and an AdCallback and then started at the end
     * of onCreate.
     */
    public final RewardAdLoader adManager = new RewardAdLoader(3);
    public int pendingCount = 0;
    public Integer pendingValue = null;
    /**
     * Rank of bestCode computed from the local sort store in onCreate's recent-ranking branch,
     * also saved as a string under "sort_num".
     */
    public int sortNum;
    /**
     * The number of filled cells the fill indicator shows; -1 until the board is first counted.
     */
    public int filledCount = -1;
    public final sort.GameSortType gameSortType = sort.GameSortType.CLASSIC;

    /**
     * Plays a loaded sample at the device's current music-stream volume, scaled to the 0 to 1
     * range SoundPool expects. Nothing plays when sound is switched off or the AudioManager is
     * missing. Example: stream volume 6 of a maximum 15 gives 0.4 on both channels; priority is 1,
     * loop 0 plays once, and rate 1.0 is normal speed.
     */
    public static final void playSound(MainActivity mainActivity, int sound) {
        if (mainActivity.mIsSoundOn) {
            AudioManager audioManager = mainActivity.mAudioManager;
            if (audioManager != null) {
                float maxVol = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                float volume = ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / maxVol;
                mainActivity.soundPool.play(sound, volume, volume, 1, 0, 1.0F);
            }
        }

    }

    /**
     * Static entry point for int values; forwards to the private int overload of showAnimNumber.
     */
    public static final void animateNumber(MainActivity mainActivity, ScoreTextView scoreText, int oldValue, int newValue) {
        mainActivity.showAnimNumber(scoreText, oldValue, newValue);
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Keep
    private final void showAnimNumber(ScoreTextView view, int oldNum, int newNum) {
        if ((long) oldNum <= Integer.MAX_VALUE && (long) newNum <= Integer.MAX_VALUE) {
            // ObjectAnimator looks up the setter for the "number" property by name at run time.
            // Renaming that setter on ScoreTextView stops the animation from updating the view,
            // with no compile error.
            ObjectAnimator animator = ObjectAnimator.ofInt(view, "number", new int[]{oldNum, newNum});
            animator.setDuration(200L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else {
            view.setNumber((long) newNum);
        }

    }

    /**
     * Static entry point for long values such as the saved score and best score; forwards to the
     * long overload.
     */
    public static final void animateNumberLong(MainActivity mainActivity, ScoreTextView scoreText, long oldValue, long newValue) {
        mainActivity.showAnimNumber(scoreText, oldValue, newValue);
    }

    @SuppressLint({"ObjectAnimatorBinding", "AnimatorKeep"})
    @Keep
    private final void showAnimNumber(ScoreTextView view, long oldNum, long newNum) {
        if (oldNum <= Integer.MAX_VALUE && newNum <= Integer.MAX_VALUE) {
            ObjectAnimator animator = ObjectAnimator.ofInt(view, "number", new int[]{(int) oldNum, (int) newNum});
            animator.setDuration(200L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else {
            view.setNumber(newNum);
        }

    }

    /**
     * Inflates the layout and checks that each required child view exists. It then sets up, in
     * order: the content view, the update check, the toolbar and drawer, the drawer menu state,
     * sounds, saved counters, the back-move refill, a posted board task, buttons, the ranking and
     * the reward ad. A missing view throws NullPointerException naming its resource, so the screen
     * is never used half-built.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        BufferedReader reader = null;
        BufferedWriter writer = null;
        // Inflated without a parent, so the root itself becomes the content view; the code later
        // casts it to DrawerLayout.
        View root = layoutInflater.inflate(com.garlelor.bestscore.R.layout.activity_main, null, false);

        int id = com.garlelor.bestscore.R.id.app_bar_main;
        View appBar = ViewFinder.findChild(root, id);
        // Each lookup below is nested inside the previous one. When a child is missing, control
        // leaves the nested ifs with childId still naming that child, and the throw after them
        // reports it. If appBar itself is null, the whole block is skipped and the outer throw
        // reports app_bar_main, which id still holds.
        bindAppBar:
        {
            if (appBar != null) {
                int childId = com.garlelor.bestscore.R.id.ad_progress;
                ProgressBar adProgress = (ProgressBar) ViewFinder.findChild(appBar, childId);
                if (adProgress != null) {
                    childId = com.garlelor.bestscore.R.id.ad_show;
                    AppCompatImageButton adShow = (AppCompatImageButton) ViewFinder.findChild(appBar, childId);
                    if (adShow != null) {
                        childId = com.garlelor.bestscore.R.id.animLayer;
                        AnimLayer animLayer = (AnimLayer) ViewFinder.findChild(appBar, childId);
                        if (animLayer != null) {
                            childId = com.garlelor.bestscore.R.id.back;
                            AppCompatImageButton back = (AppCompatImageButton) ViewFinder.findChild(appBar, childId);
                            if (back != null) {
                                childId = com.garlelor.bestscore.R.id.back_num;
                                TextView backNum = (TextView) ViewFinder.findChild(appBar, childId);
                                if (backNum != null) {
                                    childId = com.garlelor.bestscore.R.id.best_layout;
                                    LinearLayoutCompat bestLayout = (LinearLayoutCompat) ViewFinder.findChild(appBar, childId);
                                    if (bestLayout != null) {
                                        childId = com.garlelor.bestscore.R.id.best_score;
                                        ScoreTextView bestScore = (ScoreTextView) ViewFinder.findChild(appBar, childId);
                                        if (bestScore != null) {
                                            childId = com.garlelor.bestscore.R.id.color_view;
                                            View colorView = ViewFinder.findChild(appBar, childId);
                                            if (colorView != null) {
                                                childId = com.garlelor.bestscore.R.id.game_container;
                                                RelativeLayout gameContainer = (RelativeLayout) ViewFinder.findChild(appBar, childId);
                                                if (gameContainer != null) {
                                                    childId = com.garlelor.bestscore.R.id.gameView;
                                                    GameView gameView = (GameView) ViewFinder.findChild(appBar, childId);
                                                    if (gameView != null) {
                                                        childId = com.garlelor.bestscore.R.id.re_start;
                                                        AppCompatImageButton reStart = (AppCompatImageButton) ViewFinder.findChild(appBar, childId);
                                                        if (reStart != null) {
                                                            childId = com.garlelor.bestscore.R.id.score;
                                                            ScoreTextView score = (ScoreTextView) ViewFinder.findChild(appBar, childId);
                                                            if (score != null) {
                                                                childId = com.garlelor.bestscore.R.id.score_layout;
                                                                LinearLayoutCompat scoreLayout = (LinearLayoutCompat) ViewFinder.findChild(appBar, childId);
                                                                if (scoreLayout != null) {
                                                                    childId = com.garlelor.bestscore.R.id.share;
                                                                    AppCompatImageButton share = (AppCompatImageButton) ViewFinder.findChild(appBar, childId);
                                                                    if (share != null) {
                                                                        childId = com.garlelor.bestscore.R.id.sort_layout;
                                                                        LinearLayoutCompat sortLayout = (LinearLayoutCompat) ViewFinder.findChild(appBar, childId);
                                                                        if (sortLayout != null) {
                                                                            childId = com.garlelor.bestscore.R.id.sort_num;
                                                                            ScoreTextView sortNum = (ScoreTextView) ViewFinder.findChild(appBar, childId);
                                                                            if (sortNum != null) {
                                                                                childId = com.garlelor.bestscore.R.id.sound;
                                                                                AppCompatImageButton sound = (AppCompatImageButton) ViewFinder.findChild(appBar, childId);
                                                                                if (sound != null) {
                                                                                    childId = com.garlelor.bestscore.R.id.sub_title;
                                                                                    TextView subTitle = (TextView) ViewFinder.findChild(appBar, childId);
                                                                                    if (subTitle != null) {
                                                                                        childId = com.garlelor.bestscore.R.id.timer;
                                                                                        TimerView timer = (TimerView) ViewFinder.findChild(appBar, childId);
                                                                                        if (timer != null) {
                                                                                            childId = com.garlelor.bestscore.R.id.title;
                                                                                            TextView title = (TextView) ViewFinder.findChild(appBar, childId);
                                                                                            if (title != null) {
                                                                                                childId = com.garlelor.bestscore.R.id.toolbar;
                                                                                                Toolbar toolbar = (Toolbar) ViewFinder.findChild(appBar, childId);
                                                                                                if (toolbar != null) {
                                                                                                    // Reached only when every child lookup inside appBar
                                                                                                    // succeeded. The binding keeps the views the rest of
                                                                                                    // this class uses and requires appBar to be a
                                                                                                    // ConstraintLayout.
                                                                                                    ActivityMainBinding mainBinding = new ActivityMainBinding((ConstraintLayout) appBar, adProgress, adShow, animLayer, back, backNum, bestScore, colorView, gameView, reStart, score, share, sortLayout, sortNum, sound, timer, toolbar);
                                                                                                    // The inflated root must be a DrawerLayout; any
                                                                                                    // other root type throws ClassCastException here.
                                                                                                    DrawerLayout drawer = (DrawerLayout) root;
                                                                                                    id = com.garlelor.bestscore.R.id.nav_view;
                                                                                                    // nav_view is looked up on the root, not inside
                                                                                                    // appBar. If it is missing, the break below leaves
                                                                                                    // the labelled block, and the outer throw reports
                                                                                                    // nav_view because id was reassigned just above.
                                                                                                    NavigationView navView = (NavigationView) ViewFinder.findChild(root, id);
                                                                                                    if (navView != null) {
                                                                                                        binding = new DrawerBinding(drawer, mainBinding, drawer, navView, 0);
                                                                                                        // Must come before setSupportActionBar and
                                                                                                        // findViewById(nav_view) further down, because those
                                                                                                        // work on views in the activity's window.
                                                                                                        setContentView(binding.root);
                                                                                                        try {
                                                                                                            // Below API 23 the status bar is tinted light grey.
                                                                                                            // Any Throwable from this step is caught, so the
                                                                                                            // rest of setup still runs.
                                                                                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                                                                                getWindow().setStatusBarColor(Color.LTGRAY);
                                                                                                            }
                                                                                                        } catch (Throwable e) {
                                                                                                            kotlin.ResultKt.createFailure(e);
                                                                                                        }

                                                                                                        UpdateComponent updateComponent;
                                                                                                        // Creates the shared UpdateComponent once, under a
                                                                                                        // lock on UpdateManagerFactory, so two concurrent
                                                                                                        // callers cannot both build one; later calls reuse
                                                                                                        // the stored instance.
                                                                                                        synchronized (UpdateManagerFactory.class) {
                                                                                                            if (UpdateManagerFactory.component == null) {
                                                                                                                Context applicationContext = getApplicationContext();
                                                                                                                // Uses the application context, falling back to this
                                                                                                                // activity only when getApplicationContext() returns
                                                                                                                // null.
                                                                                                                ContextModule contextHolder = new ContextModule(applicationContext == null ? this : applicationContext, 1);
                                                                                                                UpdateManagerFactory.component = new UpdateComponent(contextHolder);
                                                                                                            }
                                                                                                            updateComponent = UpdateManagerFactory.component;
                                                                                                        }

                                                                                                        // The manager comes from the component's provider
                                                                                                        // and is stored in appUpdateManager before the
                                                                                                        // activity's updateListener is registered on it.
                                                                                                        UpdateManager createdManager = (UpdateManager) ((ComponentProvider) updateComponent.managerProvider).provide();
                                                                                                        appUpdateManager = createdManager;
                                                                                                        createdManager.registerListener(updateListener);
                                                                                                        String packageName = createdManager.context.getPackageName();
                                                                                                        UpdateService updateService = createdManager.service;
                                                                                                        ServiceConnectionManager connection = updateService.connection;
                                                                                                        PendingTask updateInfoTask;
                                                                                                        // With no service connection, the result is
                                                                                                        // UpdateService.unavailableTask(). Otherwise the
                                                                                                        // request is posted to the connection's handler, and
                                                                                                        // the task belongs to the TaskSource that the
                                                                                                        // request runnables receive.
                                                                                                        if (connection == null) {
                                                                                                            updateInfoTask = UpdateService.unavailableTask();
                                                                                                        } else {
                                                                                                            Object[] logArgs = new Object[]{packageName};
                                                                                                            UpdateService.logger.log("requestUpdateInfo(%s)", logArgs);
                                                                                                            TaskSource taskSource = new TaskSource();
                                                                                                            UpdateTaskRunnable request = new UpdateTaskRunnable(updateService, taskSource, packageName, taskSource);
                                                                                                            UpdateTaskRunnable requestRunner = new UpdateTaskRunnable(connection, taskSource, taskSource, request, 2);
                                                                                                            connection.handler().post(requestRunner);
                                                                                                            updateInfoTask = taskSource.task;
                                                                                                        }

                                                                                                        // The success callback is wrapped for delivery
                                                                                                        // through TaskExecutors.main and is added to the
                                                                                                        // task's listener list before flush() is called on
                                                                                                        // the task.
                                                                                                        UpdateInfoCallback updateInfoCallback = new UpdateInfoCallback(1, this);
                                                                                                        SuccessAdapter successAdapter = new SuccessAdapter(updateInfoCallback);
                                                                                                        SuccessEntry successEntry = new SuccessEntry(TaskExecutors.main, successAdapter);
                                                                                                        updateInfoTask.listeners.add(successEntry);
                                                                                                        updateInfoTask.flush();
                                                                                                        InAppReview.prepare(this);
                                                                                                        // Writes the constant 69 under "app_version" on
                                                                                                        // every launch, replacing any earlier value.
                                                                                                        SharedPreferences.Editor versionEditor = getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                                                                                                        versionEditor.putInt("app_version", 69);
                                                                                                        versionEditor.apply();
                                                                                                        Toolbar supportToolbar = binding.content.toolbar;
                                                                                                        // The layout's toolbar becomes the action bar; when
                                                                                                        // an ActionBar is returned, its built-in title
                                                                                                        // display is turned off.
                                                                                                        setSupportActionBar(supportToolbar);
                                                                                                        ActionBar actionBar = getSupportActionBar();
                                                                                                        if (actionBar != null) {
                                                                                                            actionBar.setDisplayShowTitleEnabled(false);
                                                                                                        }

                                                                                                        DrawerLayout bindingDrawer = binding.drawer;
                                                                                                        drawerLayout = bindingDrawer;
                                                                                                        // The toggle links the toolbar's navigation button
                                                                                                        // to the drawer, with drawer_open and drawer_close
                                                                                                        // as its accessibility strings. As a drawer
                                                                                                        // listener, it keeps its icon in step while the
                                                                                                        // drawer slides.
                                                                                                        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, bindingDrawer, supportToolbar, com.garlelor.bestscore.R.string.drawer_open, com.garlelor.bestscore.R.string.drawer_close);
                                                                                                        drawerLayout.addDrawerListener(toggle);
                                                                                                        // The toggle starts in its open position when the start
                                                                                                        // drawer is already open, otherwise closed, and its
                                                                                                        // accessibility description is chosen the same way.
                                                                                                        toggle.syncState();
                                                                                                        // Drawer header 0 shows the display name and flag of
                                                                                                        // the default locale's country. CountryFlags.flagFor
                                                                                                        // turns the locale's country code into the resource
                                                                                                        // id passed to setImageResource.
                                                                                                        View headerView = ((NavigationView) findViewById(com.garlelor.bestscore.R.id.nav_view)).getHeaderView(0);
                                                                                                        ((TextView) headerView.findViewById(com.garlelor.bestscore.R.id.user_country)).setText(Locale.getDefault().getDisplayCountry());
                                                                                                        ImageView countryFlag = (ImageView) headerView.findViewById(com.garlelor.bestscore.R.id.img_country);
                                                                                                        String country = Locale.getDefault().getCountry();
                                                                                                        countryFlag.setImageResource(CountryFlags.flagFor(country));
                                                                                                        // Sound defaults to on when "is_sound" was never
                                                                                                        // saved. The toolbar button shows ic_no_mute while
                                                                                                        // sound is on and ic_mute while it is off.
                                                                                                        mIsSoundOn = getSharedPreferences("sp", Context.MODE_PRIVATE).getBoolean("is_sound", true);
                                                                                                        sound.setImageResource(mIsSoundOn ? com.garlelor.bestscore.R.drawable.ic_no_mute : com.garlelor.bestscore.R.drawable.ic_mute);
                                                                                                        MenuItem soundItem = binding.navigation.getMenu().findItem(com.garlelor.bestscore.R.id.action_sound);
                                                                                                        View soundAction = soundItem.getActionView();
                                                                                                        SwitchCompat soundSwitch;
                                                                                                        if (soundAction != null) {
                                                                                                            // The sound switch lives in the drawer item's action
                                                                                                            // view. When that view or the switch is absent,
                                                                                                            // soundSwitch stays null, and the listeners below
                                                                                                            // receive null for it.
                                                                                                            soundSwitch = (SwitchCompat) soundAction.findViewById(com.garlelor.bestscore.R.id.main_switch);
                                                                                                        } else {
                                                                                                            soundSwitch = null;
                                                                                                        }

                                                                                                        if (soundSwitch != null) {
                                                                                                            soundSwitch.setChecked(mIsSoundOn);
                                                                                                        }

                                                                                                        // SoundToggleListener receives both the toolbar
                                                                                                        // button and the drawer switch, so a toggle from the
                                                                                                        // toolbar has both views at hand.
                                                                                                        sound.setOnClickListener(new SoundToggleListener(this, sound, soundSwitch));
                                                                                                        View nameAction = binding.navigation.getMenu().findItem(com.garlelor.bestscore.R.id.action_name).getActionView();
                                                                                                        TextView nickNameView;
                                                                                                        if (nameAction != null) {
                                                                                                            nickNameView = (TextView) nameAction.findViewById(com.garlelor.bestscore.R.id.menu_nick_name);
                                                                                                        } else {
                                                                                                            nickNameView = null;
                                                                                                        }

                                                                                                        if (nickNameView != null) {
                                                                                                            // Shows the stored nickname, or an empty string when
                                                                                                            // "user_name" was never saved.
                                                                                                            nickNameView.setText(getSharedPreferences("sp", Context.MODE_PRIVATE).getString("user_name", ""));
                                                                                                        }

                                                                                                        // A null tint list leaves menu icons in their own
                                                                                                        // colours instead of the navigation view's tint.
                                                                                                        binding.navigation.setItemIconTintList(null);
                                                                                                        // The privacy settings item is visible only when the
                                                                                                        // consent information reports
                                                                                                        // PrivacyOptionsRequirementStatus.REQUIRED.
                                                                                                        binding.navigation.getMenu().findItem(com.garlelor.bestscore.R.id.nav_privacy_settings).setVisible(((ConsentViewModel) viewModelLazy.getValue()).consentInformation.getPrivacyRequirement() == services.PrivacyOptionsRequirementStatus.REQUIRED);
                                                                                                        View languageAction = binding.navigation.getMenu().findItem(com.garlelor.bestscore.R.id.nav_language).getActionView();
                                                                                                        TextView languageText;
                                                                                                        if (languageAction != null) {
                                                                                                            languageText = (TextView) languageAction.findViewById(com.garlelor.bestscore.R.id.menu_language_text);
                                                                                                        } else {
                                                                                                            languageText = null;
                                                                                                        }

                                                                                                        if (languageText != null) {
                                                                                                            // Shows the display name of
                                                                                                            // LocaleUtils.currentLocale(), the same locale used
                                                                                                            // for number formatting further down.
                                                                                                            languageText.setText(LocaleUtils.currentLocale().getDisplayName());
                                                                                                        }

                                                                                                        View modeAction = binding.navigation.getMenu().findItem(com.garlelor.bestscore.R.id.nav_mode).getActionView();
                                                                                                        TextView modeText;
                                                                                                        if (modeAction != null) {
                                                                                                            // The mode item's action view uses the same
                                                                                                            // menu_language_text id as the language item; the
                                                                                                            // lookup is scoped to modeAction, so it finds the
                                                                                                            // text view inside the mode item.
                                                                                                            modeText = (TextView) modeAction.findViewById(com.garlelor.bestscore.R.id.menu_language_text);
                                                                                                        } else {
                                                                                                            modeText = null;
                                                                                                        }

                                                                                                        if (modeText != null) {
                                                                                                            int nightMode = AppCompatDelegate.getDefaultNightMode();
                                                                                                            int modeName;
                                                                                                            // MODE_NIGHT_FOLLOW_SYSTEM and any value other than
                                                                                                            // NO or YES show auto_mode; NO shows light_mode and
                                                                                                            // YES shows dark_mode. Example:
                                                                                                            // MODE_NIGHT_AUTO_BATTERY reaches the inner else and
                                                                                                            // shows auto_mode.
                                                                                                            if (nightMode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                                                                                                                if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                                                                                                                    modeName = com.garlelor.bestscore.R.string.light_mode;
                                                                                                                } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                                                                                                                    modeName = com.garlelor.bestscore.R.string.dark_mode;
                                                                                                                } else {
                                                                                                                    modeName = com.garlelor.bestscore.R.string.auto_mode;
                                                                                                                }
                                                                                                            } else {
                                                                                                                modeName = com.garlelor.bestscore.R.string.auto_mode;
                                                                                                            }

                                                                                                            modeText.setText(getString(modeName));
                                                                                                        }

                                                                                                        MenuItem numLocaleItem = binding.navigation.getMenu().findItem(com.garlelor.bestscore.R.id.nav_num_locale);
                                                                                                        // The option only matters when the current locale writes digits differently
                                                                                                        String formattedOne = String.format(LocaleUtils.currentLocale(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(1)}, 1));
                                                                                                        // The item is hidden exactly when formatting 1 in
                                                                                                        // the current locale produces the string "1".
                                                                                                        // Example: a locale whose zero digit is not ASCII
                                                                                                        // '0' gives a different string, so the item stays
                                                                                                        // visible.
                                                                                                        numLocaleItem.setVisible(!kotlin.jvm.internal.Intrinsics.areEqual(formattedOne, "1"));
                                                                                                        View localeAction = numLocaleItem.getActionView();
                                                                                                        SwitchMaterial localeSwitch;
                                                                                                        if (localeAction != null) {
                                                                                                            localeSwitch = (SwitchMaterial) localeAction.findViewById(com.garlelor.bestscore.R.id.main_switch);
                                                                                                        } else {
                                                                                                            localeSwitch = null;
                                                                                                        }

                                                                                                        // Number localisation is on when the preference was
                                                                                                        // never set. The BooleanRef is handed to the navigation
                                                                                                        // listener, so both it and FeatureFlags start from
                                                                                                        // the same stored value.
                                                                                                        Ref.BooleanRef numberLocale = new Ref.BooleanRef();
                                                                                                        boolean localized = getSharedPreferences("sp", Context.MODE_PRIVATE).getBoolean("number_locale", true);
                                                                                                        numberLocale.element = localized;
                                                                                                        // The shared flag is set before backNumView is
                                                                                                        // formatted below, so that formatting already uses
                                                                                                        // the stored choice.
                                                                                                        FeatureFlags.localizedNumbers = localized;
                                                                                                        if (localeSwitch != null) {
                                                                                                            localeSwitch.setChecked(localized);
                                                                                                        }

                                                                                                        // NavigationListener gets the sound button and
                                                                                                        // switch, the nickname view, the BooleanRef and the
                                                                                                        // locale switch it works with when drawer items are
                                                                                                        // selected.
                                                                                                        binding.navigation.setNavigationItemSelectedListener(new NavigationListener(this, sound, soundSwitch, nickNameView, numberLocale, localeSwitch));
                                                                                                        // Attaches anim_alpha to colorView; onResume
                                                                                                        // restarts this same animation object unless the
                                                                                                        // game is paused.
                                                                                                        binding.content.colorView.setAnimation(AnimationUtils.loadAnimation(this, com.garlelor.bestscore.R.anim.anim_alpha));
                                                                                                        // At most three sounds play at once. Score, victory
                                                                                                        // and game-over sounds are each loaded with priority
                                                                                                        // 1.
                                                                                                        SoundPool pool = new SoundPool.Builder().setMaxStreams(3).build();
                                                                                                        soundPool = pool;
                                                                                                        // Each load returns the sample id that playSound
                                                                                                        // later uses. SoundPool loads asynchronously, so
                                                                                                        // playing an id before its load finishes produces no
                                                                                                        // sound.
                                                                                                        scoreId = pool.load(this, com.garlelor.bestscore.R.raw.score, 1);
                                                                                                        victoryId = soundPool.load(this, com.garlelor.bestscore.R.raw.victory, 1);
                                                                                                        gameOverId = soundPool.load(this, com.garlelor.bestscore.R.raw.failed, 1);
                                                                                                        // "audio" is the value of Context.AUDIO_SERVICE;
                                                                                                        // playSound reads stream volumes from this manager.
                                                                                                        mAudioManager = (AudioManager) getSystemService("audio");
                                                                                                        this.gameView = binding.content.gameView;
                                                                                                        scoreView = binding.content.score;
                                                                                                        this.animLayer = binding.content.animLayer;
                                                                                                        // nowScore and the score view start from the same
                                                                                                        // saved "now_score" value, which onDestroy writes
                                                                                                        // back.
                                                                                                        long savedScore = nowScore = PreferenceHelper.getLong(this, "now_score");
                                                                                                        scoreView.setNumber(savedScore);
                                                                                                        bestScoreView = binding.content.bestScore;
                                                                                                        timerView = binding.content.timer;
                                                                                                        // The timer continues from the count onDestroy saved
                                                                                                        // under "time_count", or from 0 when none was saved.
                                                                                                        timerView.setCount(getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("time_count", 0));
                                                                                                        long savedBest = bestCode = PreferenceHelper.getLong(this, "best_code");
                                                                                                        bestScoreView.setNumber(savedBest);
                                                                                                        backNumView = binding.content.backNum;
                                                                                                        // Assigned here before the cache check below, which
                                                                                                        // may add a refill to this value.
                                                                                                        this.backNum = getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("back_num", 0);

                                                                                                        // CacheManager instances are shared per directory
                                                                                                        // and process. The key is the absolute path followed
                                                                                                        // by "_" and the process id, so later lookups in the
                                                                                                        // same process reuse the manager created first.
                                                                                                        File cacheDir = new File(getFilesDir(), "ACache");
                                                                                                        HashMap instances = CacheManager.instances;
                                                                                                        String cacheKey = String.valueOf(cacheDir.getAbsoluteFile()) + ("_" + android.os.Process.myPid());
                                                                                                        CacheManager cacheManager = (CacheManager) instances.get(cacheKey);
                                                                                                        // The new instance is stored under a key built the
                                                                                                        // same way as cacheKey, so the next lookup finds it.
                                                                                                        if (cacheManager == null) {
                                                                                                            cacheManager = new CacheManager(cacheDir);
                                                                                                            instances.put(cacheDir.getAbsolutePath() + ("_" + android.os.Process.myPid()), cacheManager);
                                                                                                        }

                                                                                                        DiskCache diskCache = cacheManager.diskCache;
                                                                                                        // The touch happens before the existence check, so
                                                                                                        // lastUsage gets an entry for the file even when no
                                                                                                        // file exists yet.
                                                                                                        File cacheFile = diskCache.getCacheFile();
                                                                                                        long currentTimeMillis = System.currentTimeMillis();
                                                                                                        cacheFile.setLastModified(currentTimeMillis);
                                                                                                        diskCache.lastUsage.put(cacheFile, currentTimeMillis);
                                                                                                        String cached = null;
                                                                                                        if (cacheFile.exists()) {
                                                                                                            boolean expired = false;
                                                                                                            try {
                                                                                                                // The file is read line by line, and the lines are
                                                                                                                // joined with no separator, so any line breaks in
                                                                                                                // the stored text are dropped before the expiry
                                                                                                                // check.
                                                                                                                reader = new BufferedReader(new FileReader(cacheFile));
                                                                                                                String content = "";
                                                                                                                while (true) {
                                                                                                                    String line = reader.readLine();
                                                                                                                    if (line == null) {
                                                                                                                        break;
                                                                                                                    }
                                                                                                                    content = content + line;
                                                                                                                }

                                                                                                                // An expired entry leaves cached null, which
                                                                                                                // triggers the refill below. Otherwise, when
                                                                                                                // CommonUtils.hasDateInfo recognises a time header,
                                                                                                                // the stored value is everything after the first
                                                                                                                // space. Example: for the text "head value" with a
                                                                                                                // recognised header, the substring after index 4 is
                                                                                                                // "value".
                                                                                                                if (CommonUtils.isExpired(content)) {
                                                                                                                    expired = true;
                                                                                                                } else {
                                                                                                                    // Strip the time header that precedes the stored value
                                                                                                                    cached = CommonUtils.hasDateInfo(content.getBytes()) ? content.substring(content.indexOf(' ') + 1, content.length()) : content;
                                                                                                                }
                                                                                                            } catch (IOException e) {
                                                                                                                // A read error is only printed; cached stays null,
                                                                                                                // so the code below treats it the same as a missing
                                                                                                                // entry and grants the refill.
                                                                                                                e.printStackTrace();
                                                                                                            } finally {
                                                                                                                // reader is declared at the top of onCreate so this
                                                                                                                // finally block can close it; it is null only when
                                                                                                                // opening the file failed.
                                                                                                                if (reader != null) {
                                                                                                                    try {
                                                                                                                        reader.close();
                                                                                                                    } catch (IOException e) {
                                                                                                                        e.printStackTrace();
                                                                                                                    }
                                                                                                                }
                                                                                                            }

                                                                                                            // An expired entry's file is touched again and then
                                                                                                            // deleted, so the write below starts from a fresh
                                                                                                            // file.
                                                                                                            if (expired) {
                                                                                                                DiskCache expiredCache = cacheManager.diskCache;
                                                                                                                File expiredFile = expiredCache.getCacheFile();
                                                                                                                long expiredTime = System.currentTimeMillis();
                                                                                                                expiredFile.setLastModified(expiredTime);
                                                                                                                expiredCache.lastUsage.put(expiredFile, expiredTime);
                                                                                                                expiredFile.delete();
                                                                                                            }
                                                                                                        }

                                                                                                        // No valid cache entry: grant three back moves and store a new entry
                                                                                                        if (cached == null) {
                                                                                                            // The compound assignment updates the field and
                                                                                                            // keeps the new total for saving. Example: 2 saved
                                                                                                            // back moves become 5, and 5 is written to
                                                                                                            // "back_num".
                                                                                                            int refilled = this.backNum += 3;
                                                                                                            SharedPreferences.Editor backEditor = getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                                                                                                            backEditor.putInt("back_num", refilled);
                                                                                                            backEditor.apply();
                                                                                                            StringBuilder builder = new StringBuilder();
                                                                                                            String timeText = "" + System.currentTimeMillis();

                                                                                                            // Left-pads the current time in milliseconds with
                                                                                                            // zeros to at least 13 characters, giving the header
                                                                                                            // a fixed width when the number is shorter. Example:
                                                                                                            // 1234 becomes "0000000001234".
                                                                                                            while (timeText.length() < 13) {
                                                                                                                timeText = "0".concat(timeText);
                                                                                                            }

                                                                                                            // The entry is the padded time, then "-86400 ", then
                                                                                                            // "12". The space is what the read path above splits
                                                                                                            // on when it strips the header. Example: time 1234
                                                                                                            // gives "0000000001234-86400 12".
                                                                                                            String entry = builder.append(timeText.concat("-86400 ")).append("12").toString();
                                                                                                            File entryFile = diskCache.getCacheFile();
                                                                                                            try {
                                                                                                                // Uses a 1024-character buffer. Flush and close
                                                                                                                // happen in the finally block, and
                                                                                                                // DiskCache.register runs there even when the write
                                                                                                                // failed.
                                                                                                                writer = new BufferedWriter(new FileWriter(entryFile), 1024);
                                                                                                                writer.write(entry);
                                                                                                            } catch (IOException e) {
                                                                                                                e.printStackTrace();
                                                                                                            } finally {
                                                                                                                if (writer != null) {
                                                                                                                    try {
                                                                                                                        writer.flush();
                                                                                                                        writer.close();
                                                                                                                    } catch (IOException e) {
                                                                                                                        e.printStackTrace();
                                                                                                                    }
                                                                                                                }

                                                                                                                DiskCache.register(diskCache, entryFile);
                                                                                                            }
                                                                                                        }

                                                                                                        // Shows the back-move count after any refill,
                                                                                                        // choosing localized or English digits the same way
                                                                                                        // as onResume.
                                                                                                        TextView numberView = backNumView;
                                                                                                        if (numberView != null) {
                                                                                                            Integer count = this.backNum;
                                                                                                            String countText;
                                                                                                            // With localization off, Locale.ENGLISH keeps ASCII
                                                                                                            // digits whatever the current locale is.
                                                                                                            if (FeatureFlags.localizedNumbers) {
                                                                                                                countText = String.format(LocaleUtils.currentLocale(), "%d", Arrays.copyOf(new Object[]{count}, 1));
                                                                                                            } else {
                                                                                                                countText = String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{count}, 1));
                                                                                                            }

                                                                                                            numberView.setText(countText);
                                                                                                        }

                                                                                                        this.colorView = binding.content.colorView;
                                                                                                        // Posted to the GameView's message queue, so the
                                                                                                        // DelayedRunnable runs later on the main thread,
                                                                                                        // after onCreate returns.
                                                                                                        this.gameView.post(new DelayedRunnable(this, 0));
                                                                                                        // Each button gets a ClickListener with its own
                                                                                                        // selector: 3 for restart, 4 for back and 0 for
                                                                                                        // share here, and further down 1 for the ranking
                                                                                                        // layout and 2 for the ad button.
                                                                                                        binding.content.reStart.setOnClickListener(new ClickListener(this, 3));
                                                                                                        binding.content.back.setOnClickListener(new ClickListener(this, 4));
                                                                                                        binding.content.share.setOnClickListener(new ClickListener(this, 0));
                                                                                                        // The player's id in the ranking, sent with each report, is made on the first launch.
                                                                                                        if (getSharedPreferences("sp", Context.MODE_PRIVATE).getString("my_uuid", "").isEmpty()) {
                                                                                                            getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("my_uuid", java.util.UUID.randomUUID().toString()).apply();
                                                                                                        }

                                                                                                        // When the current time minus the stored "sort_top1"
                                                                                                        // value exceeds 216000000, ClearTopSortBeans is
                                                                                                        // launched on the background scope, so onCreate does
                                                                                                        // not wait for it.
                                                                                                        if (System.currentTimeMillis() - PreferenceHelper.getLong(this, "sort_top1") > 216000000L) {
                                                                                                            FeatureFlags.launch(Scopes.background(), new ClearTopSortBeans(this, null));
                                                                                                        }

                                                                                                        // A stale "get_sort1" value starts LoadSortRecords
                                                                                                        // in the background. Otherwise the rank is computed
                                                                                                        // at once from the local sort store and shown
                                                                                                        // without any fetch.
                                                                                                        if (System.currentTimeMillis() - PreferenceHelper.getLong(this, "get_sort1") > 21600000L) {
                                                                                                            FeatureFlags.launch(Scopes.background(), new LoadSortRecords(this, null));
                                                                                                        } else {
                                                                                                            // The result of rankOf plus one becomes sortNum.
                                                                                                            // Example: a result of 4 gives 5, which is saved as
                                                                                                            // the string "5" and counted up from 0 on the
                                                                                                            // sortNum view.
                                                                                                            String rank = String.valueOf(this.sortNum = getSortStore().rankOf(bestCode) + 1);
                                                                                                            SharedPreferences.Editor sortEditor = getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                                                                                                            sortEditor.putString("sort_num", rank);
                                                                                                            sortEditor.apply();
                                                                                                            showAnimNumber(binding.content.sortNum, 0, this.sortNum);
                                                                                                        }

                                                                                                        binding.content.sortLayout.setOnClickListener(new ClickListener(this, 1));
                                                                                                        AppCompatImageButton adShowButton = binding.content.adShow;
                                                                                                        // The reward animation is loaded only when the
                                                                                                        // button has none; the button's animation is then
                                                                                                        // started either way.
                                                                                                        if (adShowButton.getAnimation() == null) {
                                                                                                            adShowButton.setAnimation(AnimationUtils.loadAnimation(this, com.garlelor.bestscore.R.anim.anim_reward_ad));
                                                                                                        }

                                                                                                        Animation adAnimation = adShowButton.getAnimation();
                                                                                                        if (adAnimation != null) {
                                                                                                            adAnimation.start();
                                                                                                        }

                                                                                                        // The loader is given the activity, an AdCallback
                                                                                                        // holding the ad button and progress bar, and the
                                                                                                        // unit and placement ids, all set before load() is
                                                                                                        // called.
                                                                                                        RewardAdLoader loader = adManager;
                                                                                                        AdCallback adCallback = new AdCallback(this, adShowButton, binding.content.adProgress);
                                                                                                        loader.activity = this;
                                                                                                        loader.callback = adCallback;
                                                                                                        loader.adUnitId = "YOUR_AD_UNIT_ID";
                                                                                                        loader.placementId = "YOUR_PLACEMENT_ID";
                                                                                                        loader.load();
                                                                                                        adShowButton.setOnClickListener(new ClickListener(this, 2));
                                                                                                        // Registered with this activity as its
                                                                                                        // LifecycleOwner, so the dispatcher uses the
                                                                                                        // callback only while the activity is started and
                                                                                                        // removes it when the activity is destroyed.
                                                                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
                                                                                                        return;
                                                                                                    }

                                                                                                    // Reached only when nav_view is missing; leaving the
                                                                                                    // labelled block sends control to the outer throw,
                                                                                                    // which names nav_view.
                                                                                                    break bindAppBar;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // childId holds the id of the first appBar child that was not found, so the
                // message names that view.
                String resourceName = appBar.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // id is app_bar_main when the app bar was missing and nav_view when the navigation view
        // was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Saves the timer count, the board cells and the current score, then releases the SoundPool.
     * The cells go into the "NAME" preferences as "Count_cell_list" plus "LongValue_cell_list"
     * followed by an index, which is what setupGameView reads back.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        int count;
        // A null timer saves 0 as the count.
        if (timerView != null) {
            count = timerView.getCount();
        } else {
            count = 0;
        }

        SharedPreferences.Editor editor = getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        editor.putInt("time_count", count);
        editor.apply();
        // gameView is used without a null check, so this relies on onCreate having completed.
        long[] cardList = gameView.getCardList();
        String key = "cell_list";
        SharedPreferences.Editor cellEditor = getSharedPreferences("NAME", Context.MODE_PRIVATE).edit();
        // The count tells the reader how many indexed values to load. Example: 16 cells write
        // "Count_cell_list" = 16 and the keys "LongValue_cell_list0" through
        // "LongValue_cell_list15".
        cellEditor.putInt("Count_" + key, cardList.length);
        int length = cardList.length;

        for (int i = 0; i < length; ++i) {
            long card = cardList[i];
            cellEditor.putLong("LongValue_" + key + i, card);
        }

        cellEditor.apply();
        editor = getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        editor.putLong("now_score", nowScore);
        editor.apply();
        // Released last, after all state is saved; playSound must not run after this.
        soundPool.release();
    }

    /**
     * Removes pending posts of the TimerView runnable from its handler, so the count stops while
     * the activity is paused; onResume posts it again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        TimerView timer = timerView;
        if (timer != null) {
            timer.handler.removeCallbacks(timer);
        }

    }

    /**
     * Refreshes the back-move count from preferences. Unless is_paused is set, it also restarts
     * the timer one second later and the colour view's animation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on every resume, so a value saved to "back_num" while this screen was in the
        // background is shown.
        int backNum = this.backNum = getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("back_num", 0);
        TextView backNumView = this.backNumView;
        if (backNumView != null) {
            String backNumText;
            if (FeatureFlags.localizedNumbers) {
                backNumText = String.format(LocaleUtils.currentLocale(), "%d", backNum);
            } else {
                backNumText = String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{backNum}, 1));
            }

            backNumView.setText(backNumText);
        }

        if (!is_paused) {
            TimerView timer = timerView;
            if (timer != null) {
                // The timer restarts after a 1000 ms delay rather than ticking immediately on
                // resume.
                timer.handler.postDelayed(timer, 1000L);
            }

            View colorView = binding.content.colorView;
            // The animation set on colorView in onCreate is restarted; the null check covers a
            // view whose animation has been cleared.
            Animation animation = colorView.getAnimation();
            if (animation != null) {
                animation.start();
            }
        }

    }

    /**
     * Returns the lazily created SortStore; the first call runs its LazyFactory.
     */
    public final SortStore getSortStore() {
        return (SortStore) sortStore.getValue();
    }

    /**
     * The DAO comes from the SortStore, so calling this also creates the store if it does not
     * exist yet.
     */
    public final dao.GameSortDao getSortDao() {
        return getSortStore().dao;
    }

    /**
     * Forces sortTopDaoLazy and returns its value cast to the top-ranking DAO type.
     */
    public final dao.GameSortTopDao getSortTopDao() {
        return (dao.GameSortTopDao) sortTopDaoLazy.getValue();
    }

    /**
     * Builds the four-by-four board once the GameView has a width. It restores the saved cell
     * values, attaches the swipe listener and sizes each Tile from the view width. When the
     * restored values average to zero, it starts a new game.
     */
    public final void setupGameView() {
        int width = gameView.getWidth();
        // Before layout the width is 0, so a DelayedRunnable is posted 100 ms later and nothing is
        // built on this call.
        if (width == 0) {
            gameView.postDelayed(new DelayedRunnable(this, 1), 100L);
            return;
        }

        GameView game = gameView;
        ActivityHolder holder = new ActivityHolder(this);
        int gameWidth = game.getWidth();
        SharedPreferences sharedPreferences = getSharedPreferences("NAME", Context.MODE_PRIVATE);
        // Defaults to 16 cells when no count was saved, and each missing value reads as 0. A first
        // launch therefore yields an all-zero list, which the check at the end restarts.
        int cellCount = sharedPreferences.getInt("Count_".concat("cell_list"), 16);
        long[] cells = new long[cellCount];
        for (int i = 0; i < cellCount; i++) {
            cells[i] = sharedPreferences.getLong("LongValue_cell_list" + i, 0L);
        }

        // The GameView receives the animation layer and an ActivityHolder wrapping this activity
        // before any tile is created.
        game.animLayer = animLayer;
        game.host = holder;
        Ref.FloatRef startX = new Ref.FloatRef();
        Ref.FloatRef startY = new Ref.FloatRef();
        Ref.FloatRef offsetX = new Ref.FloatRef();
        Ref.FloatRef offsetY = new Ref.FloatRef();
        // The four FloatRefs start at 0 and are handed to SwipeListener, which keeps them between
        // touch events.
        game.setOnTouchListener(new SwipeListener(startX, startY, offsetX, offsetY, game));
        // Ten pixels are removed from the width before it is split across four columns. Example:
        // width 1090 gives 1080, so each cell is 270 px square; integer division drops any
        // remainder, and FeatureFlags.cellSize holds the result.
        gameWidth -= 10;
        int cellSize = gameWidth / 4;
        FeatureFlags.cellSize = cellSize;

        // Each of the four rows is a horizontal LinearLayout of height cellSize added to the
        // GameView; y counts rows and x counts tiles across a row.
        for (int y = 0; y < 4; y++) {
            LinearLayout row = new LinearLayout(game.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            game.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cellSize));

            for (int x = 0; x < 4; x++) {
                Tile tile = new Tile(game.getContext());
                row.addView(tile, cellSize, cellSize);
                // The saved list is read at index x * 4 + y while tiles are placed row by row.
                // Example: the tile in row 2 at position 1 takes cells[6] and is stored in
                // board[1][2].
                int index = x * 4 + y;
                Long value;
                // An index beyond the saved count falls back to 0. Example: with 9 saved cells,
                // index 12 gets the value 0.
                if (index >= 0 && index <= cellCount - 1) {
                    value = cells[index];
                } else {
                    value = null;
                }
                if (value == null) {
                    value = 0L;
                }
                tile.setNum(value);
                game.board[x][y] = tile;
            }
        }

        // With no saved cells the average is NaN, which never equals 0.0, so no restart happens;
        // otherwise a restart happens exactly when the cells sum to 0. Example: 16 zero cells
        // average 0.0 and call restart().
        double sum = 0.0;
        int counted = 0;
        for (int i = 0; i < cellCount; i++) {
            sum += (double) cells[i];
            counted++;
        }

        // Start a new game when the saved cells average to zero
        if ((counted == 0 ? Double.NaN : sum / counted) == 0.0) {
            game.restart();
        }

    }

    /**
     * The four d-pad directions slide the board and report the key as handled; any other key goes
     * to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                gameView.slideUp();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                gameView.slideDown();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                gameView.slideLeft();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                gameView.slideRight();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
