package com.privolin.online;

import android.app.Application;
import android.os.Build;

import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.utils.GsonUtil;
import com.privolin.online.utils.SharePreferenceUtil;

/**
 * Keeps what the screens share: the config, the signed-in user and the upgrade flag.
 */
public class OnlineApplication extends Application {

    private static ConfigEntity configEntity;
    private static UserEntity userEntity;
    /**
     * True while an update downloads into the cache folder.
     */
    private static boolean upgrade;

    @Override
    public void onCreate() {
        super.onCreate();
        // The last config StartActivity kept serves until a new one is fetched.
        configEntity = GsonUtil.gsonToBean(SharePreferenceUtil.getString(this,
                SharePreferenceUtil.CONFIG_SP_NAME, SharePreferenceUtil.CONFIG_KEY), ConfigEntity.class);
    }

    public static ConfigEntity getConfigEntity() {
        return configEntity;
    }

    public static void setConfigEntity(ConfigEntity configEntity) {
        OnlineApplication.configEntity = configEntity;
    }

    public static UserEntity getUserEntity() {
        return userEntity;
    }

    public static void setUserEntity(UserEntity userEntity) {
        OnlineApplication.userEntity = userEntity;
    }

    /**
     * Soft decoding when the config's DecodeMode asks for it, or when this phone's brand is in its
     * SoftBrand list.
     */
    public static boolean getSoft() {
        if (configEntity == null) return false;
        if (configEntity.isDecodeMode()) return true;
        if (configEntity.getSoftBrand() == null) return false;
        for (String brand : configEntity.getSoftBrand()) {
            if (Build.BRAND.equalsIgnoreCase(brand)) return true;
        }
        return false;
    }

    public static boolean isUpgrade() {
        return upgrade;
    }

    public static void setUpgrade(boolean upgrade) {
        OnlineApplication.upgrade = upgrade;
    }
}
