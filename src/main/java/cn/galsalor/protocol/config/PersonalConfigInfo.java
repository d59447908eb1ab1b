/*
 * Immutable holder for one set of personal configuration values. The constructor stores five
 * primitives and the getters return them unchanged. equals, hashCode and toString all read the
 * same five fields, so two instances built from identical arguments compare equal and hash alike.
 */
package cn.galsalor.protocol.config;

/**
 * description: 个人配置信息
 *
 * @param timeTag          时间戳
 * @param contactAuth      联系人认证
 * @param passwordStrength 密码强度
 * @param cloudDiskId      云盘对象ID
 * @param privacyFlag      隐私选项
 */
public final class PersonalConfigInfo {

    /**
     * Every field is a final primitive, so an instance never changes after construction.
     */
    private final long timeTag;
    private final byte contactAuth;
    private final byte passwordStrength;
    private final long cloudDiskId;
    private final long privacyFlag;

    public PersonalConfigInfo(long timeTag, byte contactAuth, byte passwordStrength, long cloudDiskId, long privacyFlag) {
        this.timeTag = timeTag;
        this.contactAuth = contactAuth;
        this.passwordStrength = passwordStrength;
        this.cloudDiskId = cloudDiskId;
        this.privacyFlag = privacyFlag;
    }

    public final long getCloudDiskId() {
        return cloudDiskId;
    }

    public final byte getContactAuth() {
        return contactAuth;
    }

    public final byte getPasswordStrength() {
        return passwordStrength;
    }

    public final long getPrivacyFlag() {
        return privacyFlag;
    }

    public final long getTimeTag() {
        return timeTag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also yields false for null, and because the class is final no subclass
        // instance can get past this check.
        if (!(obj instanceof PersonalConfigInfo)) return false;

        PersonalConfigInfo info = (PersonalConfigInfo) obj;

        if (this.timeTag != info.timeTag) return false;
        if (this.contactAuth != info.contactAuth) return false;
        if (this.passwordStrength != info.passwordStrength) return false;
        if (this.cloudDiskId != info.cloudDiskId) return false;
        if (this.privacyFlag != info.privacyFlag) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, with bytes added
        // as signed values. Example: timeTag 1, contactAuth 2, passwordStrength 3 and the other
        // two fields 0 give 1, 33, 1026, 31806, then 985986.
        int result = Long.hashCode(timeTag);
        result = 31 * result + contactAuth;
        result = 31 * result + passwordStrength;
        result = 31 * result + Long.hashCode(cloudDiskId);
        result = 31 * result + Long.hashCode(privacyFlag);
        return result;
    }

    @Override
    public String toString() {
        // Bytes print as signed decimals, so a contactAuth of -1 appears as "contactAuth=-1".
        return "PersonalConfigInfo(timeTag=" + timeTag + ", contactAuth=" + contactAuth + ", passwordStrength=" + passwordStrength + ", cloudDiskId=" + cloudDiskId + ", privacyFlag=" + privacyFlag + ')';
    }
}
