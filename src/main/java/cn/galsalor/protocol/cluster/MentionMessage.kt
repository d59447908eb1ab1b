package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * 提及消息（MsgType.TEXT / 0x0306_0028）
 * @param replyMsgId     回复消息ID（replyMsgId）
 * @param senderName     发送者昵称（strTalker）
 * @param content        消息文字内容（content）
 * @param targetMembers  被提及用户 UID 列表
 * @param pushContent    推送预览文字（Push Content）
 */
class MentionMessage(
    val replyMsgId: Long = 0L,
    val senderName: String = "",
    val content: String = "",
    val targetMembers: LongArray = longArrayOf(),
    val pushContent: String = ""
) : MessageBody() {
    companion object {
        /**
         * 解码提及消息
         * @param buffer            字节缓冲区
         * @param needReadPushContent 是否需要读取推送预览内容
         */
        fun decode(buffer: ByteBuffer, needReadPushContent: Boolean): MentionMessage {
            // replyMsgId comes first in the layout and must be consumed so the later fields line
            // up.
            val replyMsgId = buffer.long
            val content = ProtocolUtils.readString(buffer)
            // The member count is a signed short. A stored value above 32767 reads as negative,
            // and LongArray then throws.
            val mentionLen = buffer.short.toInt()
            val targetMembers = LongArray(mentionLen)
            for (i in 0 until mentionLen) {
                targetMembers[i] = buffer.long
            }
            // The push preview follows the member list and is read only when the flag says it is
            // present. Otherwise it would consume bytes of the next field.
            val pushContent = if (needReadPushContent) ProtocolUtils.readString(buffer) else ""
            // try to parse senderName and content from JSON content
            var senderName = ""
            var parsedContent = content
            // For JSON content, strTalker and the inner "content" value replace the raw text.
            // Otherwise the raw string stays as content and senderName stays empty.
            if (ProtocolUtils.isJson(content)) {
                try {
                    val json = JSONObject(content)
                    senderName = json.optString("strTalker")
                    parsedContent = json.optString("content")
                } catch (e: Exception) {
                    parsedContent = content
                }
            }
            return MentionMessage(replyMsgId, senderName, parsedContent, targetMembers, pushContent)
        }
    }
}
