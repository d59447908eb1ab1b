package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

/**
 * 贴图消息体
 * @param senderName  发送者昵称（strTalker）
 * @param faceId      表情 ID（content.id）
 * @param pkgId       表情包 ID（content.pkgId）
 * @param timeTag     时间标签（content.timeTag）
 * @param url         贴图资源地址（content.source_src）
 * @param thumb       缩略图地址（content.thumb_src）
 * @param descZh      中文描述（content.name_zh）
 * @param descEn      英文描述（content.name_en）
 * @param version     资源版本（content.version）
 * @param pushContent 推送预览文字（Push Content）
 */
class StickerMessage(
    val senderName: String = "",
    val faceId: Long = 0L,
    val pkgId: Long = 0L,
    val timeTag: Int = 0,
    val url: String = "",
    val thumb: String = "",
    val descZh: String = "",
    val descEn: String = "",
    val version: String = "",
    val pushContent: String = ""
) : MessageBody() {
    companion object {
        /**
         * 解析 JSON option 字段，提取贴图字段
         * @param option      原始 JSON 字符串
         * @param pushContent 推送预览内容
         */
        fun parseJson(option: String, pushContent: String): StickerMessage {
            // Every field starts at its default, so a non-JSON option or a failed outer or inner
            // parse still yields a message. pushContent is always passed through unchanged.
            var senderName = ""
            var faceId = 0L
            var pkgId = 0L
            var timeTag = 0
            var url = ""
            var thumb = ""
            var descZh = ""
            var descEn = ""
            var version = ""
            if (ProtocolUtils.isJson(option)) {
                try {
                    val outer = JSONObject(option)
                    senderName = outer.optString("strTalker")
                    try {
                        // "content" carries a second JSON object as a string, so it is parsed
                        // again. If the key is missing, optString gives "", that parse throws, and
                        // only senderName is kept.
                        val inner = JSONObject(outer.optString("content"))
                        faceId = inner.optLong("id")
                        pkgId = inner.optLong("pkgId")
                        timeTag = inner.optInt("timeTag")
                        url = inner.optString("source_src")
                        thumb = inner.optString("thumb_src")
                        descZh = inner.optString("name_zh")
                        descEn = inner.optString("name_en")
                        version = inner.optString("version")
                    } catch (e: Exception) {
                        // inner content not parseable, leave blank
                    }
                } catch (e: Exception) {
                    // not a json object
                }
            }
            // Fields the inner object lacks stay at the opt defaults: 0 for numbers and "" for
            // strings.
            return StickerMessage(senderName, faceId, pkgId, timeTag, url, thumb, descZh, descEn, version, pushContent)
        }
    }
}
