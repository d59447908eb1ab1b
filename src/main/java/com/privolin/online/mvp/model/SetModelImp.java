/*
 * Handles a version lookup and a multipart file upload through the app's HTTP service. After an
 * HTTP success, both check the body's code and report success only when it equals 1. Transport
 * failures go to onError tagged VERSION_CODE or UPLOAD_FILE.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;
import com.privolin.online.network.utils.UploadUtil;

import java.io.File;

public class SetModelImp extends BaseModel implements SetModel {
    public SetModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getVersionEntity(int versionCode, String channel, VersionCallBack versionCallBack) {
        // As in HomeModelImp, the platform argument is the literal android.
        addActSubscribe(HttpClient.getService(AppService.class).getVersionEntity(versionCode,channel,"android"),
                new CallbackObserver<VersionEntity>() {
                    @Override
                    public void onSuccess(HttpResult<VersionEntity> result) {
                        // Only code 1 calls back; for example, code 0 calls neither
                        // getVersionSuccess nor onError.
                        if (result.getCode()==1) {
                            versionCallBack.getVersionSuccess(result.getData(),result.getMessage());
                        }

                    }

                    @Override
                    protected void onError(String error) {
                        versionCallBack.onError(ErrorEnum.VERSION_CODE, error);
                    }
                });
    }

    @Override
    public void uploadFile(File file,String userId,String equipment,SetCallBack setCallBack) {
        // Multipart field names are file, userid and equipment.
        UploadUtil.Builder builder=new UploadUtil.Builder()
                .addFile("file",file)
                .addString("userid",userId)
                .addString("equipment",equipment);
        // build() assembles the builder's parts for uploadErrorFile, and the observer is built
        // from the activity.
        addActSubscribe(HttpClient.getService(AppService.class).uploadErrorFile(builder.build()),
                new CallbackObserver<String>(mActivity) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // The same rule applies here: uploadFileSuccess fires only for code 1, and
                        // the response data is not read.
                        if (result.getCode()==1){
                            setCallBack.uploadFileSuccess();
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        setCallBack.onError(ErrorEnum.UPLOAD_FILE,error);
                    }
                });
    }
}
