/*
 * Home screen for a signed-in user. It shows the user's profile, a horizontally scrolling class
 * list loaded page by page, and navigation buttons, and it drives a presenter whose answers come
 * back through the HomeView callbacks. On setup it checks runtime permissions, and that step then
 * runs a version check that can open an upgrade dialog and start an APK download service.
 * refreshData, onLoadMore and getHomeClassEntitiesSuccess share the page, item-count and list
 * fields. The adapter and layout manager are built only on the first list callback, whether
 * success or error, so refreshData does nothing before that. When the user is missing at click or
 * resume time, the stored login is cleared and the login screen opens.
 */
package com.privolin.online.mvp.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galsalor.classinsdk.ClassInSdkManager;
import cn.galsalor.classinsdk.support.ScreenOrientation;
import cn.galsalor.utils.MD5;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.adapter.HomeClassAdapter;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.mvp.presenter.HomePresenter;
import com.privolin.online.mvp.view.HomeView;
import com.privolin.online.network.utils.ErrorEnum;
import com.privolin.online.service.DownloadApkService;
import com.privolin.online.utils.ContextUtil;
import com.privolin.online.utils.LogUtil;
import com.privolin.online.utils.SharePreferenceUtil;
import com.privolin.online.utils.StartIntentCodeUtil;
import com.privolin.online.view.VersionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<HomeView, HomePresenter> implements HomeView {
    @BindView(R.id.home_refresh_bt)
    Button homeRefreshBt;
    @BindView(R.id.home_exit_bt)
    Button homeExitBt;
    @BindView(R.id.home_open_class_bt)
    Button homeOpenClassBt;
    @BindView(R.id.home_my_class_bt)
    Button homeMyClassBt;
    @BindView(R.id.home_user_photo_iv)
    ImageView homeUserPhotoIv;
    @BindView(R.id.home_user_name_tv)
    TextView homeUserNameTv;
    @BindView(R.id.home_user_age_tv)
    TextView homeUserAgeTv;
    @BindView(R.id.home_user_change_iv)
    ImageView homeUserChangeIv;
    @BindView(R.id.home_class_recycler_view)
    RecyclerView homeClassRecyclerView;
    @BindView(R.id.home_good_class_bt)
    Button goodClassBt;

    /**
     * Current user. It is read from the application's stored UserEntity in initData and replaced
     * after a user switch in onActivityResult. While it is null, clicks and onResume send the user
     * to login.
     */
    private UserEntity.User user;
    /**
     * Built on the first version result and reused after that; onStop dismisses it.
     */
    private VersionDialog versionDialog;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this screen's permission
     * request.
     */
    private static final int REQCODE_TAKE_READ = 10;
    /**
     * All four must be granted for checkPermission to pass; one missing permission is enough for
     * the whole set to be requested again.
     */
    private String[] requestPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Backing list given to the adapter. Each page is appended here, and it is cleared only when
     * refreshData resets to page 1.
     */
    private List<HomeClassEntity> homeClassEntities = new ArrayList<>();
    private HomeClassAdapter homeClassAdapter;
    private int lastPosition;//记录滑动View时ItemView的位置
    /**
     * Adapter item count, sampled on each scroll event.
     */
    private int itemCount;
    /**
     * Item count at which load-more last fired. Comparing it with itemCount keeps the same
     * end-of-list position from requesting a page twice, and refreshData sets it to -1 so it
     * cannot match the new list.
     */
    private int lastItemCount;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page of the class list. Callers set it to -1 before refreshData so the reset branch
     * runs even when the list is already on page 1.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter, and also the smallest list size at which scrolling may load
     * more.
     */
    private static final int limit = 10;
    /**
     * Shown by the adapter while the list is empty; tapping it reloads from page 1.
     */
    private View emptyView;
    /**
     * Kept so onDestroy can stop the download service it started.
     */
    private Intent downloadIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        // The first call requests any missing permissions; the version check runs only after the
        // permission step ends.
        checkPermission(false);
        // Sets the classroom orientation before checkHomeClassState can open a room.
        ClassInSdkManager.setDefaultScreenOrientation(ScreenOrientation.LANDSCAPE);
        UserEntity userEntity = OnlineApplication.getUserEntity();
        if (userEntity != null) {
            user = userEntity.getInfoData();
            initUserInfo();
        }
        // Inflated with no parent because the adapter attaches it as its empty view.
        emptyView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_layout, null);
        emptyView.setOnClickListener(v -> {
            // The -1 value forces refreshData into its reset path.
            page = -1;
            refreshData();
        });
        ConfigEntity configEntity = OnlineApplication.getConfigEntity();
        // The boutique button shows only when a config exists and its hide flag is 0; a missing
        // config hides it.
        if (configEntity != null && configEntity.getHideBoutique() == 0) {
            goodClassBt.setVisibility(View.VISIBLE);
        } else {
            goodClassBt.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads from page 1 when page is not already 1, and otherwise only scrolls back to the first
     * item. For example, page 3 clears the list, sets page to 1 and requests page 1 through
     * initEvent.
     */
    private void refreshData() {
        if (linearLayoutManager != null && homeClassAdapter != null) {
            if (page != 1) {
                page = 1;
                lastItemCount = -1;
                // Clearing before the request stops the returned page 1 from being appended after
                // the old items.
                homeClassEntities.clear();
                initEvent();
            } else {
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    /**
     * Requests the current page for the user, with the answer going to getHomeClassEntitiesSuccess
     * or onError. Nothing is sent without a user.
     */
    @Override
    protected void initEvent() {
        if (user != null) {
            mPresenter.getHomeClassEntities(user.getUserId(), page, limit);
        }
    }

    /**
     * Fills in name, age and the avatar, which is cropped to a circle and replaced by the default
     * drawable if loading fails.
     */
    private void initUserInfo() {
        if (user != null) {
            homeUserNameTv.setText(user.getUserName());
            homeUserAgeTv.setText(user.getAge());
            Glide.with(getApplicationContext())
                    .load(user.getHeadImgUrl())
                    .error(R.drawable.home_user_photo)
                    .apply(
                            RequestOptions.bitmapTransform(
                                    new CircleCrop()
                            )
                    )
                    .into(homeUserPhotoIv);
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @OnClick({R.id.home_refresh_bt,
            R.id.home_exit_bt,
            R.id.home_open_class_bt,
            R.id.home_my_class_bt,
            R.id.home_user_photo_iv,
            R.id.home_user_name_tv,
            R.id.home_user_age_tv,
            R.id.home_user_change_iv,
            R.id.home_set_bt,
            R.id.home_good_class_bt})
    public void onViewClicked(View view) {
        // Every click is checked first, so no branch below runs without a user.
        if (user == null) {
            toLoginActivity();
            return;
        }
        switch (view.getId()) {
            case R.id.home_refresh_bt:
                page = -1;
                refreshData();
                break;
            case R.id.home_exit_bt:
                toLoginActivity();
                break;
            case R.id.home_open_class_bt:
                if (user == null)
                    return;
                Intent intent = new Intent(getApplicationContext(), MyClassActivity.class);
                intent.putExtra("uId", user.getUserId());
                intent.putExtra("userName", user.getUserName());
                // classType 1 tells MyClassActivity to show open classes; the my-class button
                // opens the same activity without it.
                intent.putExtra("classType", 1);
                startActivity(intent);
                break;
            case R.id.home_my_class_bt:
                if (user == null)
                    return;
                intent = new Intent(getApplicationContext(), MyClassActivity.class);
                intent.putExtra("uId", user.getUserId());
                intent.putExtra("userName", user.getUserName());
                startActivity(intent);
                break;
            // These views are bound for clicks but do nothing beyond the user check above.
            case R.id.home_user_photo_iv:
                break;
            case R.id.home_user_name_tv:
                break;
            case R.id.home_user_age_tv:
                break;
            case R.id.home_user_change_iv:
                intent = new Intent(getApplicationContext(), ChangeUserActivity.class);
                intent.putExtra("uId", user.getUserId());
                // The request code is matched in onActivityResult together with the result code.
                startActivityForResult(intent, StartIntentCodeUtil.CHANGE_USER_REQUEST_CODE);
                break;
            case R.id.home_good_class_bt:
                intent = new Intent(getApplicationContext(), GoodCourseActivity.class);
                intent.putExtra("uId", user.getUserId());
                startActivity(intent);
                break;
            case R.id.home_set_bt:
                intent = new Intent(getApplicationContext(), SetActivity.class);
                intent.putExtra("uId", user.getUserId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Advances the page and requests it. If that page comes back empty,
     * getHomeClassEntitiesSuccess steps the page back again.
     */
    private void onLoadMore() {
        page++;
        initEvent();
    }

    /**
     * Appends a returned page to the shared list, builds the list UI on the first call, and on
     * later calls hands the same list back to the adapter and redraws every item. onError calls
     * this with null, so a failed request follows the same path.
     */
    @Override
    public void getHomeClassEntitiesSuccess(List<HomeClassEntity> entities) {
        if (entities != null && entities.size() > 0) {
            homeClassEntities.addAll(entities);
        } else {
            // A null or empty page steps page back so the next scroll asks for it again: an empty
            // page 3 gives 2, and page 1 stays 1.
            page = (page > 1) ? (page - 1) : 1;
        }
        if (homeClassAdapter == null) {
            homeClassAdapter = new HomeClassAdapter(R.layout.home_class_adapter, homeClassEntities);
            linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            homeClassRecyclerView.setLayoutManager(linearLayoutManager);
            homeClassAdapter.setEmptyView(emptyView);
            // Load-more needs three things: the last fully visible item is the last item, the
            // count differs from the last trigger, and the list holds at least limit entries.
            // Example: with 10 items and position 9 fully visible, lastItemCount goes from -1 to
            // 10 and page 2 is requested. If page 2 is empty, the count stays at 10 and later
            // scrolls do nothing until it changes.
            homeClassRecyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (linearLayoutManager != null) {
                    itemCount = linearLayoutManager.getItemCount();
                    lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                }
                if (lastItemCount != itemCount && lastPosition == itemCount - 1 && homeClassEntities.size() >= limit) {
                    lastItemCount = itemCount;
                    onLoadMore();
                }
            });
            homeClassRecyclerView.setAdapter(homeClassAdapter);
            // Registers the video-type button so taps on it reach the child click listener below.
            homeClassAdapter.addChildClickViewIds(R.id.class_adapter_video_type_bt);
            homeClassAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.class_adapter_video_type_bt) {
                    // position indexes the adapter data, which is the same list as
                    // homeClassEntities.
                    HomeClassEntity entity = homeClassAdapter.getData().get(position);
                    // state 2: the lesson has a recorded video
                    if (entity.getButtonState() == 2) {
                        if (TextUtils.isEmpty(entity.getVideoTapeUrl())) {
                            initTipDialog(getString(R.string.class_no_back_video));
                        } else {
                            Intent intent = new Intent(getApplicationContext(), ClassVideoPlaybackActivity.class);
                            intent.putExtra("url", entity.getVideoTapeUrl());
                            intent.putExtra("vId", entity.getId());
                            intent.putExtra("uId", user.getUserId());
                            intent.putExtra("uName", user.getUserName());
                            startActivity(intent);
                        }
                    } else {
                        // Every other state asks the presenter for room details, and
                        // checkHomeClassState then opens the classroom.
                        mPresenter.checkHomeClassState(user.getUserId(), entity.getId());
                    }
                }
            });
        } else {
            homeClassAdapter.setNewInstance(homeClassEntities);
            homeClassAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the installed version code and channel name. The result goes to getVersionSuccess and
     * failures go to onError.
     */
    private void getVersion() {
        mPresenter.getVersion(ContextUtil.getVersionCode(getApplicationContext()), ContextUtil.getChannelName(getApplicationContext()));
    }

    @Override
    public void getVersionSuccess(VersionEntity versionEntity, String message) {
        // The version's text becomes the dialog message.
        initVersionDialog(versionEntity, versionEntity.getText());
    }

    @Override
    protected void onDestroy() {
        // Stops any APK download this screen started.
        if (downloadIntent != null) {
            stopService(downloadIntent);
        }
        super.onDestroy();
    }

    /**
     * The dialog is built once, so its callback keeps the first versionEntity; later calls only
     * show it again and reset the exit button. A forced upgrade (isForced 1) hides the exit
     * button.
     */
    private void initVersionDialog(VersionEntity versionEntity, String message) {
        if (versionDialog == null) {
            versionDialog = new VersionDialog(this, new VersionDialog.VersionDialogCallBack() {
                @Override
                public void onAgree() {
                    String filePath = getExternalCacheDir().getAbsolutePath() + File.separator + "apk";
                    // The file name is the MD5 of the version number, so a given version always
                    // maps to the same cached APK. A file that already exists is handed straight
                    // to the installer instead of being downloaded again.
                    String fileName = MD5.md5(String.valueOf(versionEntity.getVersion())) + ".apk";
                    File file = new File(filePath, fileName);
                    if (file.exists()) {
                        Intent intent = new Intent(getApplicationContext(), InstallApkActivity.class);
                        intent.putExtra("filePath", file.getAbsolutePath());
                        startActivity(intent);
                    } else {
                        initTipDialog("下载最新版本中,请勿退出APP");
                        downloadIntent = new Intent(getApplicationContext(), DownloadApkService.class);
                        downloadIntent.putExtra("url", versionEntity.getDownloadUrl());
                        downloadIntent.putExtra("fileDir", filePath);
                        downloadIntent.putExtra("fileName", fileName);
                        // From Android 8.0 a service started this way must be a foreground
                        // service, so startForegroundService is used there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(downloadIntent);
                        } else {
                            startService(downloadIntent);
                        }
                    }
                }

                @Override
                public void onExit() {

                }
            }, message, getString(R.string.version_upgrade), getString(R.string.upgrade_immediately));
        }
        versionDialog.show();
        if (versionEntity.getIsForced() == 1) {
            versionDialog.setExitBtState(View.GONE);
        } else {
            versionDialog.setExitBtState(View.VISIBLE);
        }
    }

    @Override
    public void checkHomeClassState(HomeClassStateEntity entity) {
        // Applies the application's soft-decoder setting before the room opens.
        ClassInSdkManager.setEnableSoftDecoder(OnlineApplication.getSoft());
        // Opens the classroom with the server's account (as a string), school, course and lesson
        // IDs and the user's name, and reports entering or failing as a toast.
        ClassInSdkManager.openClassRoom(this, String.valueOf(entity.getAccount()), entity.getSchoolId(), entity.getCourseId(), entity.getLessonId(), user.getUserName(), new ClassInSdkManager.OnEnterRoomStateListener() {
            @Override
            public void onEnterSuccess() {
                showToast(getString(R.string.to_class_success));
            }

            @Override
            public void onEnterFailed(String reason) {
                showToast(reason);
            }

            @Override
            public void onExitRoom(int typeCode, String reason) {

            }
        });
    }

    @Override
    public void onError(ErrorEnum errorEnum, String message) {
        // Logs the error, then takes the empty-list path so the page rolls back and the list UI
        // exists even after a failure.
        LogUtil.d(errorEnum.name() + "-----" + message);
        getHomeClassEntitiesSuccess(null);
        // A version-code error clears the application's upgrade flag.
        if (errorEnum == ErrorEnum.VERSION_CODE) {
            OnlineApplication.setUpgrade(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == StartIntentCodeUtil.CHANGE_USER_REQUEST_CODE
                    && resultCode == StartIntentCodeUtil.CHANGE_USER_RESULT_CODE) {
                UserEntity.User user = data.getParcelableExtra("user");
                // Only a different user id is applied; picking the same user changes nothing. A
                // new user gets fresh profile views and a list reloaded from page 1.
                if (user != null && !this.user.getUserId().equals(user.getUserId())) {
                    this.user = user;
                    initUserInfo();
                    page = -1;
                    refreshData();
                }
            }
        }
    }

    /**
     * Checks each required permission and stops at the first one that is missing. With isHaveAlert
     * false (the call from initData) it requests the set; with true (after the permission answer)
     * it shows a no-permission tip. The version check runs in both cases, so a refusal does not
     * block it.
     */
    private void checkPermission(boolean isHaveAlert) {
        boolean result = true;
        for (String requestPermission : requestPermissions) {
            if (ContextCompat.checkSelfPermission(this, requestPermission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
        }
        if (!result) {
            if (!isHaveAlert) {
                ActivityCompat.requestPermissions(this, requestPermissions, REQCODE_TAKE_READ);
            } else {
                initTipDialog(getString(R.string.no_permission));
                getVersion();
            }
        } else {
            getVersion();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQCODE_TAKE_READ) {
            // Checks again with the alert flag, so a second refusal shows a tip instead of
            // requesting again.
            checkPermission(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the upgrade dialog when the screen stops; initVersionDialog shows it again on
        // the next version result.
        if (versionDialog != null)
            versionDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen without a user sends the user to login.
        if (user == null)
            toLoginActivity();
    }

    /**
     * Clears the in-memory user and the stored user key so the login is not restored, opens the
     * login screen and finishes this one.
     */
    private void toLoginActivity() {
        OnlineApplication.setUserEntity(null);
        SharePreferenceUtil.removeDefaultSp(getApplicationContext(), SharePreferenceUtil.USER_KEY);
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }
}
