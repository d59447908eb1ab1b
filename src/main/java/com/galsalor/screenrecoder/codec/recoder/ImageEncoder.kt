/*
 * Records the screen on its own looper thread by having a virtual display draw into EGLRender,
 * which passes frames to an ImageReader. Each RGBA frame is converted by hand into a Y plane
 * followed by interleaved V/U bytes, passed through YuvUtils.convert, and given to h264Encoder,
 * whose encoded output goes to onScreenCallBack. Callers first call init and the setters, then
 * startRecoder, which starts the thread; the thread posts MESSAGE_START to itself, and that builds
 * the pipeline and starts rendering 500 ms later. isInnerStart stays true during that delay so
 * early frames are dropped. stopRecoder posts MESSAGE_STOP, which tears everything down and quits
 * the looper.
 */
package com.galsalor.screenrecoder.codec.recoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface

import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory

import com.galsalor.screenrecoder.codec.glec.EGLRender
import com.galsalor.screenrecoder.common.utils.ImageDataUtil

import eeo.cn.videocodec.YuvUtils
import eeo.cn.videocodec.encoder

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class ImageEncoder : Thread(), IScreenRecoder {

    val logger: Logger = LoggerFactory.getLogger(this::class.java)
    private var childHandler: Handler? = null
    private var projection: MediaProjection? = null
    private var displayManager: DisplayManager? = null
    private var isSave: Boolean = false
    private var filePath: String? = null
    private val frame_internal = 1
    private var onScreenCallBack: OnScreenCallBack? = null
    private var context: Context? = null
    private val surface: Surface? = null
    private var frame_bit = 2_000_000
    private var frame_rate = 20
    private val TIMEOUT_US = 10000
    private var video_fps = 30

    /**
     * Runs on the encoder thread. START is queued before Looper.loop, so it is handled as soon as
     * the loop begins, and loop then blocks until quit is called.
     */
    private fun createHandler() {
        Looper.prepare()
        synchronized(this) {
            childLooper = Looper.myLooper()
        }
        childHandler = object : Handler(childLooper) {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                logDebug("childHandler  $msg")
                when (msg?.what) {
                    MESSAGE_START -> {
                        prepareEncoder()
                    }
                    MESSAGE_STOP -> {
                        release()
                    }
                }
            }
        }
        childHandler?.sendEmptyMessage(MESSAGE_START)
        Looper.loop()
    }

    private fun getSpsPpsByteBuffer(newFormat: MediaFormat) {
        sps = newFormat.getByteBuffer("csd-0")!!.array()
        pps = newFormat.getByteBuffer("csd-1")!!.array()
    }

    /**
     * Every chunk produced by the native encoder is forwarded to the screen callback; if no
     * callback is set, the chunk is dropped.
     */
    val h264Encoder = encoder(object : encoder.OnEncodedCallback {
        override fun processEncodedData(data: ByteArray) {
            onScreenCallBack?.onScreenInfo(data)
        }
    })

    private fun startEncode() {
    }

    private fun initScreenInfo(
        screen_width: Int,
        screen_height: Int,
        screen_dpi: Int
    ) {
        this.screen_width = screen_width
        this.screen_height = screen_height
        this.screen_dpi = screen_dpi
    }


    private var eglRender: EGLRender? = null
    private var mDisposable: Disposable? = null
    @Volatile
    private var isInnerStart = false

    private fun prepareEncoder() {
        // A start while recording prepares again: the previous timer, render, reader and display
        // are released first.
        mDisposable?.dispose()
        eglRender?.stop()
        imageReader?.close()
        virtualDisplay?.release()
        // Set before the new reader exists, so the image listener closes every frame until the
        // startup timer completes.
        isInnerStart = true

        h264Encoder.initEncoder()

        // With a null handler, the listener runs on the calling thread's looper, which is this
        // encoder thread. maxImages is 2, so images must be closed promptly.
        imageReader = ImageReader.newInstance(screen_width, screen_height, PixelFormat.RGBA_8888, 2);
        imageReader?.setOnImageAvailableListener(mOnImageAvailableListener, null)
        val surface = (imageReader?.surface ?: throw  Exception("ImageReader Surface is unexpectedly null."))

        // The virtual display draws into EGLRender's decode surface, and EGLRender renders into
        // the reader's surface at video_fps.
        eglRender = EGLRender(surface, screen_width, screen_height, video_fps);
        eglRender!!.setCallBack(object : EGLRender.onFrameCallBack {
            override fun onUpdate() {
                startEncode()
            }

            override fun onCutScreen(bitmap: Bitmap) {
                if (onScreenCallBack != null) {
                    onScreenCallBack?.onCutScreen(bitmap)
                }
            }
        });

        // The MediaProjection is used when present. Otherwise displayManager must be non-null; if
        // both are null, the resulting exception leaves Looper.loop and reaches run's catch.
        virtualDisplay =
                if (projection != null) {
                    projection!!.createVirtualDisplay(
                        "screen", screen_width, screen_height, screen_dpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, eglRender!!.getDecodeSurface(), null, null
                    )
                } else {
                    displayManager!!.createVirtualDisplay(
                        "screen", screen_width, screen_height, screen_dpi,
                        eglRender!!.getDecodeSurface(), DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC
                    )
                }
        startRecordScreen()
    }


    /**
     * onComplete runs on the timer's thread rather than the looper, which is why isInnerStart is
     * volatile. If the timer is disposed first, render never starts.
     */
    private fun startRecordScreen() {
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d;
                }

                override fun onNext(aLong: Long) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    isInnerStart = false;
                    eglRender!!.start();
                }
            })
    }

    val mOnImageAvailableListener: ImageReader.OnImageAvailableListener =
        ImageReader.OnImageAvailableListener { imageReader ->
            val image = imageReader?.acquireLatestImage() ?: return@OnImageAvailableListener
            if (isInnerStart) {
                image.close()
                return@OnImageAvailableListener
            }

            val width = image.width
            val height = image.height

            val srcData = image_rgba8888_to_nv21(image, width, height)

            val nv21_rotated = YuvUtils.convert(srcData, width, height, width, height, false)


            h264Encoder.sendRawData(nv21_rotated, width, height, frame_bit);
            // Closing returns the buffer to the reader; with only two buffers, a frame left open
            // would stall delivery.
            image.close()
        }

    var rowStride: Int = 0
    var pixelStride: Int = 0
    var rowPadding: Int = 0
    lateinit var planes: Array<Image.Plane>
    lateinit var buffer: ByteBuffer

    /**
     * Reads 4 bytes per pixel, assuming a pixel stride of 4, and skips rowPadding at the end of
     * each row. For example, width 1080 with rowStride 4352 gives a padding of 4352 − 4320 = 32.
     */
    fun image_rgba8888_to_nv21(image: Image, width: Int, height: Int): ByteArray {

        val imageWidth = image.width
        val imageHeight = image.height

        planes = image.planes;

        buffer = planes[0].buffer

        pixelStride = planes[0].pixelStride
        rowStride = planes[0].rowStride
        rowPadding = rowStride - pixelStride * imageWidth

        var bytesFromByteBuffer = ImageDataUtil.getBytesFromByteBuffer(buffer)
        // For 1080×1920 this is 2,073,600 luma bytes plus 1,036,800 chroma bytes, 3,110,400 in
        // total.
        var yuvBytes = ByteArray(width * height * 3 / 2)
        var buffIndex = 0
        var yuvIndex = 0
        // UV 分量写在 Y 平面之后
        var uvIndex = width * height
        for (row in 0 until height) {
            for (col in 0 until width) {
                val r = bytesFromByteBuffer[buffIndex++].toInt() and 0xFF
                val g = bytesFromByteBuffer[buffIndex++].toInt() and 0xFF
                val b = bytesFromByteBuffer[buffIndex++].toInt() and 0xFF
                //像素点跳过透明读
                buffIndex++

                var y = (66 * r + 129 * g + 25 * b + 128 shr 8) + 16
                if (y > 255) {
                    y = 255;
                } else if (y < 0) {
                    y = 0;
                }
                yuvBytes[yuvIndex++] = y.toByte()

                //UV分量只保存一行 减少数据量
                if (((row and 1) == 0) && ((buffIndex shr 2) and 0x01) == 0 && uvIndex < yuvBytes.size - 2) {
                    var u = (-38 * r - 74 * g + 112 * b + 128 shr 8) + 128
                    var v = (112 * r - 94 * g - 18 * b + 128 shr 8) + 128
                    if (v > 255) {
                        v = 255;
                    } else if (v < 0) {
                        v = 0;
                    }
                    // V is stored before U, giving a V/U interleave after the Y plane.
                    yuvBytes[uvIndex++] = v.toByte()

                    if (u > 255) {
                        u = 255;
                    } else if (u < 0) {
                        u = 0;
                    }
                    yuvBytes[uvIndex++] = u.toByte()
                }
            }
            // Skips the reader's row padding so the next row starts at the right byte.
            buffIndex += rowPadding
        }
        return yuvBytes
    }

    private var sps: ByteArray? = null
    private var pps: ByteArray? = null
    private var imageReader: ImageReader? = null

    companion object {
        const val MESSAGE_START = 1
        const val MESSAGE_SEND = 2
        const val MESSAGE_STOP = 3
        var TAG = "ImageEncoder"
            private set

        /**
         * With logSwitch false, logDebug never writes anything.
         */
        val logSwitch = false
    }

    private var screen_width: Int = 0
    private var screen_height: Int = 0
    private var screen_dpi: Int = 0
    private var childLooper: Looper? = null

    /**
     * Must be called before startRecoder, because prepareEncoder sizes the reader and display from
     * these values, and ImageReader rejects a width or height of zero.
     */
    override fun init(
        projection: MediaProjection?,
        displayManager: DisplayManager?,
        screen_width: Int,
        screen_height: Int,
        screen_dpi: Int
    ) {
        this.projection = projection
        this.displayManager = displayManager
        initScreenInfo(screen_width, screen_height, screen_dpi)
    }

    override fun setContext(context: Context?) {
        this.context = context
    }

    override fun setOnScreenCallBack(onScreenCallBack: OnScreenCallBack?) {
        this.onScreenCallBack = onScreenCallBack
    }

    override fun setSaveFilePath(path: String?, status: Boolean) {
        this.filePath = path
        this.isSave = status
    }

    override fun setVideoBit(bit: Int) {
        // Read for every frame sent to the encoder, so a change applies from the next frame.
        this.frame_bit = bit
    }

    override fun setVideoFrameRate(rate: Int) {
        this.frame_rate = rate
    }

    override fun setVideoFPS(fps: Int) {
        // Only takes effect when prepareEncoder next builds EGLRender.
        this.video_fps = fps
    }

    fun logDebug(msg: String) {
        if (logSwitch) logger.info(msg)
    }

    /**
     * The first call starts the thread. After a display exists, START is posted to the running
     * looper instead, which rebuilds the whole pipeline.
     */
    override fun startRecoder() {
        if (virtualDisplay == null) {
            start()
        } else {
            childHandler?.sendEmptyMessage(MESSAGE_START)
        }

    }

    override fun stopRecoder() {
        logDebug("stopScreen")
        // Before the thread has created its handler, this call does nothing.
        childHandler?.sendEmptyMessage(MESSAGE_STOP)
    }


    /**
     * Exceptions from handleMessage escape Looper.loop, so they end the thread here and are
     * reported through onError.
     */
    override fun run() {
        super.run()
        try {
            logDebug(" ImageEncoder run ")
            createHandler()
        } catch (e: Exception) {
            e.printStackTrace()
            onScreenCallBack?.onError(e)
        }
    }

    private var virtualDisplay: VirtualDisplay? = null

    /**
     * Runs on the encoder thread via MESSAGE_STOP. The timer is disposed first so it cannot start
     * the render after teardown, and quitting the looper last lets this method finish.
     */
    fun release() {
        mDisposable?.dispose()

        h264Encoder?.deleteEncoder()

        eglRender?.stop()
        imageReader?.close()
        virtualDisplay?.release()

        quit()
    }

    /**
     * Returns true when a looper exists. Quitting it discards any messages still pending.
     */
    fun quit(): Boolean {
        childLooper?.let {
            childLooper!!.quit()
            return true
        }
        return false
    }
}
