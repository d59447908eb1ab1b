/*
 * Immutable snapshot of one member: a uid, an info timestamp and a status byte, all set once in
 * the constructor. Equality, hashing and the text form are built from those three fields.
 */
package cn.galsalor.protocol.member;

/**
 * 成员快照信息
 *
 * @param memberUid           成员ID
 * @param memberInfoTimestamp 成员信息版本
 */
public final class MemberSnapInfo {

    private final long memberUid;
    private final long memberInfoTimestamp;
    private final byte memberStatus;

    public MemberSnapInfo(long memberUid, long memberInfoTimestamp, byte memberStatus) {
        this.memberUid = memberUid;
        this.memberInfoTimestamp = memberInfoTimestamp;
        this.memberStatus = memberStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Null and other types return false here, and the final class means no subclass can match.
        if (!(obj instanceof MemberSnapInfo)) return false;

        MemberSnapInfo info = (MemberSnapInfo) obj;

        if (this.memberUid != info.memberUid) return false;
        if (this.memberInfoTimestamp != info.memberInfoTimestamp) return false;
        if (this.memberStatus != info.memberStatus) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 chain over the fields in declaration order. For example,
        // uid 1, timestamp 2 and status 3 give 1, 33, then 1026.
        int result = Long.hashCode(memberUid);
        result = 31 * result + Long.hashCode(memberInfoTimestamp);
        result = 31 * result + memberStatus;
        return result;
    }

    @Override
    public String toString() {
        return "MemberSnapInfo(memberUid=" + memberUid + ", memberInfoTimestamp=" + memberInfoTimestamp + ", memberStatus=" + memberStatus + ')';
    }
}
