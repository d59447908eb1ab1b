/*
 * Backs the settings screen with two requests on one SetModel: a version check and an upload of an
 * error file. This presenter is passed as callback to both, acting as VersionModel.VersionCallBack
 * for the first and SetModel.SetCallBack for the second. Failures of either request come through
 * the one onError.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.mvp.model.SetModel;
import com.privolin.online.mvp.model.SetModelImp;
import com.privolin.online.mvp.model.VersionModel;
import com.privolin.online.mvp.view.SetView;
import com.privolin.online.network.utils.ErrorEnum;

import java.io.File;

public class SetPresenter extends BasePresenter<SetView> implements VersionModel.VersionCallBack, SetModel.SetCallBack {
    private SetModel setModel;

    public SetPresenter(BaseActivity context) {
        this.setModel = new SetModelImp(context);
    }

    public void getVersion(int versionCode, String channel) {
        // Although the request goes to setModel, its answer returns through getVersionSuccess
        // below.
        setModel.getVersionEntity(versionCode, channel, this);
    }

    public void uploadErrorFile(File file, String userId, String equipment) {
        // file, userId and equipment go to the model as given, and this method does not check
        // whether the file exists.
        setModel.uploadFile(file, userId, equipment, this);
    }

    @Override
    public void getVersionSuccess(VersionEntity entity, String message) {
        // Forwarded as onVersionSuccess; message stays a String.
        getView().onVersionSuccess(entity, message);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        getView().onError(errorCode, errorMsg);
    }

    @Override
    public void uploadFileSuccess() {
        // Renamed on the way: the model's uploadFileSuccess becomes the view's
        // uploadErrorFileSuccess, with no payload.
        getView().uploadErrorFileSuccess();
    }
}
