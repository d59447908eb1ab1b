package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

/**
 * 文本消息体
 * @param senderName   发送者昵称（strTalker）
 * @param content      消息文字内容（content）
 * @param pushContent  推送预览文字（Push Content）
 */
class TextMessage(
    val senderName: String = "",
    val content: String = "",
    val pushContent: String = ""
) : MessageBody() {
    companion object {
        /**
         * 解析 JSON option 字段，提取文本消息字段
         * @param option      原始 JSON 字符串
         * @param pushContent 推送预览内容
         */
        fun parseJson(option: String, pushContent: String): TextMessage {
            // Unlike the sticker and mute bodies, content here is plain text read from the outer
            // object, not parsed again. A non-JSON option leaves both fields empty while
            // pushContent is kept.
            var senderName = ""
            var content = ""
            if (ProtocolUtils.isJson(option)) {
                try {
                    val outer = JSONObject(option)
                    senderName = outer.optString("strTalker")
                    content = outer.optString("content")
                } catch (e: Exception) {
                    // not a json object
                }
            }
            return TextMessage(senderName, content, pushContent)
        }
    }
}
