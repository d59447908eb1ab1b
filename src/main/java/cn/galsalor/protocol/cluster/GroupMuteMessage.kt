/*
 * Builds a mute-event message body from a JSON string whose outer object supplies strTalker and
 * whose content field holds a second JSON document, encoded as a string, carrying Type,
 * OperatorUID, IsMute, TargetUID and Duration. Errors from JSONObject are caught, so any field
 * that cannot be read keeps its default, and pushContent is passed through unchanged.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

/**
 * 群组禁言消息体
 * @param senderName  发送者昵称（strTalker）
 * @param type        操作类型（content.Type）
 * @param operatorUid 操作者 UID（content.OperatorUID）
 * @param isMute      是否禁言（content.IsMute）
 * @param targetUid   目标用户 UID（content.TargetUID）
 * @param duration    禁言时长（content.Duration）
 * @param pushContent 推送预览文字（Push Content）
 */
class GroupMuteMessage(
    val senderName: String = "",
    val type: Int = 0,
    val operatorUid: Long = 0L,
    val isMute: Boolean = false,
    val targetUid: Long = 0L,
    val duration: Long = 0L,
    val pushContent: String = ""
) : MessageBody() {
    companion object {
        fun parseJson(option: String, pushContent: String): GroupMuteMessage {
            var senderName = ""
            var type = 0
            var operatorUid = 0L
            var isMute = false
            var targetUid = 0L
            var duration = 0L
            // The isJson check gates all parsing; input it rejects yields a body with only
            // pushContent set.
            if (ProtocolUtils.isJson(option)) {
                try {
                    val outerJson = JSONObject(option)
                    senderName = outerJson.optString("strTalker")
                    // This try is separate from the outer one, so a bad or missing content string
                    // still keeps the senderName already read; missing keys fall back to 0 or
                    // false through the opt getters.
                    try {
                        val contentJson = JSONObject(outerJson.optString("content"))
                        type = contentJson.optInt("Type")
                        operatorUid = contentJson.optLong("OperatorUID")
                        isMute = contentJson.optBoolean("IsMute")
                        targetUid = contentJson.optLong("TargetUID")
                        duration = contentJson.optLong("Duration")
                    } catch (e: Exception) {
                        // inner content not parseable, leave blank
                    }
                } catch (e: Exception) {
                    // not a json object
                }
            }
            return GroupMuteMessage(senderName, type, operatorUid, isMute, targetUid, duration, pushContent)
        }
    }
}
