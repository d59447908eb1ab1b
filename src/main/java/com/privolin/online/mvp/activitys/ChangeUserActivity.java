package com.privolin.online.mvp.activitys;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.adapter.ChangeUserAdapter;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.utils.StartIntentCodeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the login's users with the current one ("uId") checked. A tap returns the picked user to
 * HomeActivity as the Parcelable extra "user" with CHANGE_USER_RESULT_CODE and closes.
 */
public class ChangeUserActivity extends BaseActivity {

    @BindView(R.id.change_user_recycler_view)
    RecyclerView changeUserRecyclerView;

    private List<UserEntity.User> users = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user;
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected void initData() {
        String uId = getIntent().getStringExtra("uId");
        UserEntity userEntity = OnlineApplication.getUserEntity();
        if (userEntity != null && userEntity.getUserList() != null) {
            users.addAll(userEntity.getUserList());
        }
        // The adapter compares with equals, so a missing id becomes "" (no row checked).
        ChangeUserAdapter adapter = new ChangeUserAdapter(R.layout.change_user_adapter, users, uId == null ? "" : uId);
        adapter.setOnItemClickListener((a, view, position) -> {
            UserEntity.User user = users.get(position);
            // HomeActivity ignores a user with the id it already shows.
            Intent intent = new Intent();
            intent.putExtra("user", user);
            setResult(StartIntentCodeUtil.CHANGE_USER_RESULT_CODE, intent);
            finish();
        });
        changeUserRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        changeUserRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.change_user_back_bt)
    public void onViewClicked() {
        finish();
    }
}
