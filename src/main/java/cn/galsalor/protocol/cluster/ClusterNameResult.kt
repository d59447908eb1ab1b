/*
 * Holds a result code together with a cluster's id, type and name, and gives it value semantics:
 * two instances are equal exactly when all four fields match, and the hash is built from the same
 * fields.
 */
package cn.galsalor.protocol.cluster

/**
 * 群聊名称结果数据
 */
class ClusterNameResult(
    val resultCode: Int,
    val clusterId: Long,
    val clusterType: Short,
    val clusterName: String
) {
    override fun toString(): String {
        return "ClusterNameResultData(resultCode=$resultCode, clusterId=$clusterId, clusterType=$clusterType, clusterName=$clusterName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClusterNameResult) return false
        return resultCode == other.resultCode &&
                clusterId == other.clusterId &&
                clusterType == other.clusterType &&
                clusterName == other.clusterName
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so objects that are equal by
     * equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = resultCode.hashCode()
        result = 31 * result + clusterId.hashCode()
        result = 31 * result + clusterType.hashCode()
        result = 31 * result + clusterName.hashCode()
        return result
    }
}
