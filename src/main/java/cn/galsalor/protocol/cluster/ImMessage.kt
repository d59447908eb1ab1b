/*
 * Decodes one downlink IM record from a ByteBuffer into a value with field-by-field equality. The
 * layout is msgId (8 bytes), sourceUid (8), type code (4), body length (4), a type-specific body,
 * then a 4-byte timestamp, read in the buffer's byte order. decode dispatches on the type code:
 * some bodies are decoded straight from the shared buffer, others are first copied out by the
 * declared length and decoded from their own buffer.
 */
package cn.galsalor.protocol.cluster

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import org.json.JSONException

/**
 * IM 消息
 */
class ImMessage(
    val msgId: Long,
    val sourceUid: Long,
    val msgType: MsgType,
    val msgData: MessageBody,
    val timestamp: Int,
) {
    override fun toString(): String {
        return "IMMessage(msgId=$msgId, sourceUid=$sourceUid, msgType=$msgType, msgData=$msgData, timestamp=$timestamp)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImMessage) return false

        if (msgId != other.msgId) return false
        if (sourceUid != other.sourceUid) return false
        if (msgType != other.msgType) return false
        if (msgData != other.msgData) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = msgId.hashCode()
        result = 31 * result + sourceUid.hashCode()
        result = 31 * result + msgType.hashCode()
        result = 31 * result + msgData.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    companion object {
        /**
         * 解码下行消息
         * @param buffer 字节缓冲区
         * @param withPushContent 是否包含推送内容
         */
        @Throws(JSONException::class)
        fun decode(buffer: ByteBuffer, withPushContent: Boolean = true): ImMessage {
            // The header is read in fixed order; fewer than 24 remaining bytes throws
            // BufferUnderflowException here.
            val msgId = buffer.long
            val sourceUid = buffer.long
            val msgTypeCode = buffer.int
            val msgLength = buffer.int

            // These defaults are kept by REVOKED, which reads no body bytes, and by unknown codes.
            var msgType: MsgType = MsgType.UNKNOWN
            var msgBody: MessageBody = MessageBody()

            // TEXT, SHIELD, SHIELD_SENSITIVE, EVENT, REVOKE and CHANGE decode from the shared
            // buffer and ignore msgLength, so they must consume exactly their body for the final
            // timestamp read to line up.
            when (msgTypeCode) {
                0x0306_0028 -> {
                    msgType = MsgType.TEXT
                    msgBody = MentionMessage.decode(buffer, withPushContent)
                }

                0x0306_0029 -> {
                    val data = readBody(buffer, msgLength)
                    // A wrapped body carries its own type, which replaces both msgType and
                    // msgBody.
                    WrappedMessage.decode(ByteBuffer.wrap(data), withPushContent).run {
                        msgType = this.msgType
                        msgBody = this.msgData
                    }
                }

                0x0306_002A -> {
                    msgType = MsgType.SHIELD
                    msgBody = ShieldMessage.decode(buffer)
                }
                0x0306_002B -> {
                    msgType = MsgType.SHIELDED
                    val data = readBody(buffer, msgLength)
                    // This shadows the outer buffer inside this branch only; the outer one has
                    // already moved past the copied body.
                    val buffer = ByteBuffer.wrap(data)
                    msgBody = ShieldedBody.decode(msgId, sourceUid, buffer, withPushContent)
                }
                0x0306_0035 -> {
                    msgType = MsgType.SHIELD_SENSITIVE
                    msgBody = ShieldMessage.decode(buffer)
                }
                0x0306_0036 -> {
                    msgType = MsgType.SHIELDED_SENSITIVE
                    val data = readBody(buffer, msgLength)
                    val buffer = ByteBuffer.wrap(data)
                    msgBody = ShieldedBody.decode(msgId, sourceUid, buffer, withPushContent)
                }
                0x0306_003F -> {
                    msgType = MsgType.EVENT
                    msgBody = EventMessage.decode(buffer)
                }
                0x0306_0042 -> {
                    msgType = MsgType.REVOKE
                    msgBody = RevokeMessage.decode(buffer)
                }
                0x0306_0043 -> {
                    msgType = MsgType.REVOKED
                }
                0x0306_0044 -> {
                    msgType = MsgType.CHANGE
                    msgBody = ChangeMessage.decode(buffer, withPushContent)
                }

                else -> {
                    msgType = MsgType.UNKNOWN
                    // Unknown bodies are skipped by length so the trailing timestamp can still be
                    // read.
                    readBody(buffer, msgLength)
                }
            }

            return ImMessage(msgId, sourceUid, msgType, msgBody, buffer.int)
        }

        private fun readBody(buffer: ByteBuffer, length: Int): ByteArray {
            // Checks the length before allocating: length 10 with 6 bytes remaining throws rather
            // than reading past the record.
            if (length < 0 || length > buffer.remaining()) throw BufferUnderflowException()
            return ByteArray(length).also { buffer.get(it) }
        }
    }
}
