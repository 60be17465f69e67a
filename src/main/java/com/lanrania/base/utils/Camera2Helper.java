/*
 * Runs one Camera2 camera behind a TextureView preview and keeps a MediaRecorder bound to a
 * persistent input surface, so recording can start without rebuilding the capture session.
 * openCamera waits for the texture surface if needed and then opens the device on a dedicated
 * camera HandlerThread. The device callback builds a session that targets both the preview surface
 * and the recorder surface, and the session callback then submits a repeating TEMPLATE_RECORD
 * request. initCamera must run before openCamera, because it picks mCameraId, the sensor
 * orientation and the exposure limits. mCameraState gates every stage, and a second, long-lived
 * recorder thread drives progress callbacks and the maximum-duration stop.
 */
package com.lanrania.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.hardware.display.DisplayManager;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

/**
 * Helper class that manages a Camera2 device on a TextureView.
 * <p> It handles camera open, close, release, preview, recording and switching between cameras.
 * <p> <b>IMPORTANT:</b> call the release() method when the parent View is destroyed.
 */
public class Camera2Helper {
    private static final String TAG = "Camera2Helper";
    /**
     * Progress tick interval in milliseconds for mRecordRunnable, so onRecording fires about 20
     * times per second while recording.
     */
    private static final long RECORD_PROGRESS_DELAY_TIME = 50;
    /**
     * Characteristics of the camera chosen by initCamera; while this is null, initAeConfig marks
     * AE as unsupported and forces a zero compensation range.
     */
    private CameraCharacteristics mCameraCharacteristics = null;
    private TextureView mView;
    private Surface mPreviewSurface;
    private String mCameraId = null;
    /**
     * Path that configRecorder prepares against; it starts as a file in the external cache dir so
     * a session can be built before any caller sets a path.
     */
    private String mRecordFilepath;

    /**
     * Sensor orientation in degrees, read from SENSOR_ORIENTATION and 0 when the key is absent;
     * feeds computeRelativeRotation and the scale choice in configureTransform.
     */
    private int mSensorRotation = 0;
    /**
     * Rotation set through setRotation; the preview matrix is rotated by this minus 90 degrees,
     * and the recorder orientation hint uses it normalised to [0, 360).
     */
    private int mRotationAngle = 0;

    private CameraState mCameraState = CameraState.CLOSE;
    private boolean isFrontCamera = true;
    /**
     * isSurfaceReady follows the texture listener; pendingOpenCamera records an openCamera call
     * that arrived before the surface existed, and it is replayed once the surface becomes
     * available.
     */
    private boolean isSurfaceReady = false;
    private boolean pendingOpenCamera = false;
    private boolean mAeSupported = true;
    /**
     * Exposure compensation as an index in step units, not in EV; clampExposureIndex keeps it
     * inside mExposureCompensationRange.
     */
    private int mExposureCompensation = 0;
    /**
     * Stays [0, 0] until initAeConfig reads the real range, so any compensation set earlier clamps
     * to 0.
     */
    private Range<Integer> mExposureCompensationRange = new Range<>(0, 0);
    private Rational mExposureCompensationStep = new Rational(1, 3);

    private boolean isRecording = false;
    private long mRecordStartTime = 0;

    /**
     * Preview buffer size passed to setDefaultBufferSize, and also the size configureTransform
     * scales against; it is applied at the next openCamera.
     */
    private int mPreviewWidth = 1080, mPreviewHeight = 1920;
    private int mRecordWidth = 1080, mRecordHeight = 1920;
    /**
     * Recording limit in milliseconds, checked on each progress tick; with the default, recording
     * stops on the first tick at or after 10 seconds.
     */
    private int mRecordMaxDuration = 10000;
    private int mRecordFps = 30;
    private int mRecordBitRate = 1000000;
    private int mRecordAudioSamplingRate = 44100;
    private int mRecordAudioBitRate = 44100;
    private boolean isMute = false;

    private CameraManager mCameraManager;
    private DisplayManager mDisplayManager;
    /**
     * The camera thread is created on open and quit in closeCamera, while the recorder thread
     * below lives from the constructor until release.
     */
    private HandlerThread mCameraThread;
    private Handler mCameraHandler;
    private HandlerThread mRecorderThread;
    private Handler mRecorderHandler;

    private MediaRecorder mMediaRecorder;
    /**
     * Persistent input surface from MediaCodec, recreated for each session; it is a
     * capture-request target and also the MediaRecorder input, so camera frames go straight to the
     * encoder.
     */
    private Surface mRecordSurface;
    private OnRecorderListener mRecorderListener = null;
    private CaptureRequest.Builder mRequestBuilder;
    private CameraCaptureSession mCameraSession;
    private CameraDevice mCameraDevice;
    /**
     * first holds the front camera id and second the back camera id; either is null when no such
     * camera was found.
     */
    private Pair<String, String> mCameraIds = new Pair<>(null, null);

    public enum CameraState {
        OPENING, PREVIEWING, CLOSE
    }

    /**
     * Resolves the default output path, system services and camera ids, starts the recorder
     * thread, and installs the texture listener that drives deferred opening and teardown.
     */
    public Camera2Helper(TextureView textureView) {
        mView = textureView;
        mRecordFilepath = new File(mView.getContext().getExternalCacheDir(), "empty.mp4").getAbsolutePath();

        mCameraManager = (CameraManager) mView.getContext().getSystemService(Context.CAMERA_SERVICE);
        mDisplayManager = (DisplayManager) mView.getContext().getSystemService(Context.DISPLAY_SERVICE);

        // Camera ids are resolved once here; hasCamera, getCameraId and the switch methods all
        // read this cached pair.
        mCameraIds = getCameraIds();

        // This thread is quit only in release, so it survives camera close and reopen cycles and
        // keeps hosting the progress timer and the stop callbacks.
        mRecorderThread = new HandlerThread("Camera2Helper_RecorderThread");
        mRecorderThread.start();
        mRecorderHandler = new Handler(mRecorderThread.getLooper());

        mView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                isSurfaceReady = true;
                // Replays an openCamera call that was deferred because the surface was not ready;
                // the flag is cleared first so the open runs once.
                if (pendingOpenCamera) {
                    pendingOpenCamera = false;
                    openCamera();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                isSurfaceReady = false;
                // The camera is torn down before the texture goes away; returning true lets the
                // TextureView release the SurfaceTexture itself.
                closeCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Recomputes the preview matrix whenever the view is resized.
                configureTransform(width, height);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * Wraps the view's SurfaceTexture in a new preview Surface sized to the preview dimensions;
     * the old Surface is released first, and the transform is posted so it reads the view size on
     * the view's thread.
     */
    private void buildTargetTexture() {
        SurfaceTexture texture = mView.getSurfaceTexture();
        if (texture != null) {
            // Setting the buffer size before the Surface is created makes the camera produce
            // frames at mPreviewWidth by mPreviewHeight, for example 1080 by 1920 with the
            // defaults.
            texture.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);
            if (mPreviewSurface != null) {
                mPreviewSurface.release();
            }
            mPreviewSurface = new Surface(texture);
            final TextureView view = mView;
            view.post(() -> configureTransform(view.getWidth(), view.getHeight()));
        } else {
            log("buildTargetTexture failed: SurfaceTexture is null");
        }
    }

    /**
     * Clamps an index into the current compensation range; with range [-12, 12], an index of 20
     * becomes 12 and -30 becomes -12. A null range passes the value through unchanged.
     */
    private int clampExposureIndex(int exposureIndex) {
        if (mExposureCompensationRange == null) {
            return exposureIndex;
        }
        return Math.max(mExposureCompensationRange.getLower(), Math.min(mExposureCompensationRange.getUpper(), exposureIndex));
    }

    /**
     * The finally block nulls the device and sets CLOSE even when close throws, so a later
     * openCamera is not blocked by stale state.
     */
    private void closeCameraDevice() {
        log("closeCameraDevice()");
        if (mCameraDevice != null) {
            try {
                mCameraDevice.close();
            } catch (Exception e) {
                log("closeCameraDevice error: " + e.getMessage());
            } finally {
                mCameraDevice = null;
                mCameraState = CameraState.CLOSE;
            }
        }
    }

    /**
     * Same pattern as closeCameraDevice: the session reference is dropped and the state set to
     * CLOSE whatever close does.
     */
    private void closeCameraSession() {
        log("closeCameraSession()");
        if (mCameraSession != null) {
            try {
                mCameraSession.close();
            } catch (Exception e) {
                log("closeCameraSession error: " + e.getMessage());
            } finally {
                mCameraSession = null;
                mCameraState = CameraState.CLOSE;
            }
        }
    }

    /**
     * 根据 View 尺寸、预览尺寸、传感器方向和 mRotationAngle 计算并设置 TextureView 的变换矩阵。
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        // Does nothing until there is a view and a non-zero preview size, because the scale
        // factors below divide by the preview dimensions.
        if (mView == null || mPreviewWidth == 0 || mPreviewHeight == 0) return;

        // 1. 使用 View 当前的实际尺寸
        Size vsize = new Size(mView.getWidth(), mView.getHeight());
        Size psize = new Size(mPreviewWidth, mPreviewHeight);

        // 2. 计算相对旋转角度
        int deviceRotation = mDisplayManager.getDisplay(Display.DEFAULT_DISPLAY).getRotation() * 90;
        // Example: a back camera with sensor 90 on an upright device gives (90 + 0 + 360) % 360 =
        // 90, so swappedDimensions is true.
        int calculatedRotateDegrees = computeRelativeRotation(isFrontCamera, mSensorRotation, deviceRotation);

        boolean swappedDimensions = calculatedRotateDegrees % 180 != 0;
        log("buildTargetTexture: " + ":" + mSensorRotation + ":" + deviceRotation + ":" + calculatedRotateDegrees + ":" + swappedDimensions);

        float finalScaleX, finalScaleY;

        // When the sensor orientation is 0, the width and height pairing is the reverse of the
        // other branch. Example: with sensor 90, swapped, view 1080x1920 and preview 1080x1920,
        // scaleX = 1080/1920 = 0.5625 and scaleY = 1920/1080 ≈ 1.778.
        if (mSensorRotation == 0) {
            finalScaleX = (vsize.getWidth() * 1f / (!swappedDimensions ? psize.getHeight() : psize.getWidth()));
            finalScaleY = (vsize.getHeight() * 1f / (!swappedDimensions ? psize.getWidth() : psize.getHeight()));
        } else {
            finalScaleX = (vsize.getWidth() * 1f / (swappedDimensions ? psize.getHeight() : psize.getWidth()));
            finalScaleY = (vsize.getHeight() * 1f / (swappedDimensions ? psize.getWidth() : psize.getHeight()));
        }

        // 选择最大比例缩放（铺满屏幕，截取画面）
        float maxScale = Math.max(finalScaleX, finalScaleY);

        // Scaling and rotation both pivot on the view centre, so the image stays centred while it
        // is cropped.
        float centerX = vsize.getWidth() / 2f;
        float centerY = vsize.getHeight() / 2f;

        Matrix matrix = new Matrix();

        // Dividing maxScale by each axis factor leaves the larger axis at 1 and stretches the
        // other; in the example above, x becomes 1.778/0.5625 ≈ 3.16 and y becomes 1.
        if (swappedDimensions) {
            // 相对旋转 90°/270°
            matrix.setScale(
                    maxScale * 1f / finalScaleX,
                    maxScale * 1f / finalScaleY,
                    centerX, centerY
            );
        } else {
            // 相对旋转 0°/180°：按 View 宽高比交换缩放
            matrix.setScale(
                    (vsize.getHeight() * 1f / vsize.getWidth()) / finalScaleY * maxScale,
                    (vsize.getWidth() * 1f / vsize.getHeight()) / finalScaleX * maxScale,
                    centerX, centerY
            );
        }

        // 按 mRotationAngle 旋转（减 90°）
        matrix.postRotate(mRotationAngle - 90, centerX, centerY);

        // Replaces any earlier matrix; this runs after each texture build, size change and
        // setRotation.
        mView.setTransform(matrix);
    }

    /**
     * Builds, but does not submit, a TEMPLATE_RECORD request targeting both the preview and the
     * recorder surface; startPreview later adds zoom and AE keys and submits it, and it refuses to
     * run while mRequestBuilder is null.
     */
    private void createCaptureRequest() {
        log("createCaptureRequest()");
        // CLOSE is rejected here, but OPENING passes, because this runs from onOpened before
        // preview has started.
        if (mCameraDevice == null || mCameraState == CameraState.CLOSE) {
            log("createCaptureRequest skipped because camera device is closed or null");
            return;
        }
        if (mPreviewSurface == null || !mPreviewSurface.isValid()) {
            log("createCaptureRequest skipped because Surface is null or invalid/abandoned");
            return;
        }
        if (mRecordSurface == null || !mRecordSurface.isValid()) {
            log("createCaptureRequest skipped because Surface is null or invalid/abandoned");
            return;
        }
        try {
            // 使用 TEMPLATE_RECORD，同时输出到预览和录制 Surface
            mRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            mRequestBuilder.addTarget(mPreviewSurface);
            mRequestBuilder.addTarget(mRecordSurface);
        } catch (CameraAccessException e) {
            log("createCaptureRequest CameraAccessException: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            log("createCaptureRequest IllegalArgumentException (Surface abandoned): " + e.getMessage());
        } catch (IllegalStateException e) {
            log("createCaptureRequest IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            log("createCaptureRequest error: " + e.getMessage());
        }
    }

    /**
     * create capture session on camera
     */
    private void createCaptureSession() {
        // Order matters here: a fresh persistent surface is created, the recorder is configured
        // and prepared against it, the request is built, and only then is the session requested.
        // The session result arrives asynchronously on mCameraHandler.
        log("createCaptureSession()");
        if (mCameraDevice == null || mCameraState == CameraState.CLOSE) {
            log("createCaptureSession skipped because camera device is closed or null");
            return;
        }
        if (mPreviewSurface == null || !mPreviewSurface.isValid()) {
            log("createCaptureSession skipped because mPreviewSurface is null or invalid/abandoned");
            return;
        }
        try {
            // Any surface from an earlier session is released before being replaced, so each
            // session gets its own recorder surface.
            if (mRecordSurface != null) {
                mRecordSurface.release();
            }
            // A persistent input surface stays valid across MediaRecorder reset and prepare, which
            // is what lets startRecorder reconfigure the recorder without rebuilding this session.
            mRecordSurface = MediaCodec.createPersistentInputSurface();
            // If the recorder cannot be prepared, no session is requested at all, so preview never
            // starts for this open.
            if (!configRecorder(mRecordFilepath)) {
                log("createCaptureSession skipped because configRecorder failed");
                return;
            }
            if (mRecordSurface == null || !mRecordSurface.isValid()) {
                log("createCaptureSession skipped because mRecordSurface is null or invalid/abandoned");
                return;
            }
            // A session must declare every surface that a later request may target, so both
            // outputs are listed here.
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(mPreviewSurface);
            surfaces.add(mRecordSurface);
            createCaptureRequest();
            if (mCameraDevice != null) {
                mCameraDevice.createCaptureSession(surfaces, mCameraCaptureSessionStateCallback, mCameraHandler);
            }
        } catch (CameraAccessException e) {
            log("createCaptureSession CameraAccessException: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            log("createCaptureSession IllegalArgumentException (Surface abandoned): " + e.getMessage());
        } catch (IllegalStateException e) {
            log("createCaptureSession IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            log("createCaptureSession error: " + e.getMessage());
        }
    }

    /**
     * Resets the recorder and sets it up again on the current surface and path. The MediaRecorder
     * call order is fixed: sources before output format, then size, frame rate and encoders, then
     * input surface, output file and prepare. Returns false if any call throws.
     */
    private boolean configRecorder(String outFile) {
        log("configRecorder() " + outFile);
        if (mMediaRecorder == null) {
            // The recorder is created lazily and reused; releaseRecorder nulls it so the next
            // session creates a fresh one.
            mMediaRecorder = new MediaRecorder();
        }
        // 计算旋转角度（仅用于日志）
        int deviceRotation = mDisplayManager.getDisplay(Display.DEFAULT_DISPLAY).getRotation() * 90;
        int calculatedRotateDegrees = computeRelativeRotation(isFrontCamera, mSensorRotation, deviceRotation);

        log("configRecorder: " + (isFrontCamera ? "front" : "back") + " , (" + mRecordWidth + ":" + mRecordHeight + ")" + " , SensorRotation=" + mSensorRotation + " , DeviceRotation=" + deviceRotation + " , RelativeRotation=" + calculatedRotateDegrees);

        try {
            mMediaRecorder.reset();
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mMediaRecorder.setVideoEncodingBitRate(mRecordBitRate);
            // When muted, both the audio source and the audio encoder are skipped, producing a
            // video-only MP4.
            if (!isMute) {
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mMediaRecorder.setAudioEncodingBitRate(mRecordAudioBitRate);
                mMediaRecorder.setAudioSamplingRate(mRecordAudioSamplingRate);
            }
            mMediaRecorder.setCaptureRate(mRecordFps);
            // 视频方向取自 mRotationAngle，归一化到 [0, 360)
            mMediaRecorder.setOrientationHint((mRotationAngle % 360 + 360) % 360);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoSize(mRecordWidth, mRecordHeight);
            mMediaRecorder.setVideoFrameRate(mRecordFps);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (!isMute) {
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            mMediaRecorder.setInputSurface(mRecordSurface);
            mMediaRecorder.setOutputFile(outFile);
            // On a recorder error, recording is marked stopped, the listener gets the error code,
            // and the progress timer is cancelled, so no further onRecording calls follow.
            mMediaRecorder.setOnErrorListener((mr, what, extra) -> {
                log("setOnErrorListener: " + what + " " + extra);
                isRecording = false;
                if (mRecorderListener != null) mRecorderListener.onError(what);
                stopRecorderTimer();
            });

            // A freshly prepared recorder has not been started, so the flag is cleared to keep
            // startRecorder's guard accurate.
            isRecording = false;
            mMediaRecorder.prepare();
            return true;
        } catch (Exception e) {
            log("configRecorder failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * These callbacks run on mCameraHandler, because openCamera passes that handler; the state
     * stays OPENING until startPreview succeeds.
     */
    private final CameraDevice.StateCallback mCameraDeviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            log("CameraDevice.StateCallback onOpened()");
            // The device is stored before the session is built, because createCaptureSession
            // returns early while mCameraDevice is null.
            mCameraDevice = camera;
            createCaptureSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            log("CameraDevice.StateCallback onDisconnected()");
            // closeCamera runs on the camera thread here, so stopCameraThread skips its join. The
            // callback's own device is then closed directly, which covers failures that arrive
            // before onOpened stored it.
            closeCamera();
            camera.close();
            mCameraState = CameraState.CLOSE;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            log("CameraDevice.StateCallback onError: " + error);
            closeCamera();
            camera.close();
            mCameraState = CameraState.CLOSE;
        }
    };

    /**
     * Receives the result of createCaptureSession on mCameraHandler.
     */
    private final CameraCaptureSession.StateCallback mCameraCaptureSessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession session) {
            log("CameraCaptureSession.StateCallback onConfigured()");
            // A session that finishes configuring after the camera was closed is ignored instead
            // of being started.
            if (mCameraDevice == null || mCameraState == CameraState.CLOSE) {
                log("onConfigured skipped because camera device is closed or null");
                return;
            }
            mCameraSession = session;
            startPreview();
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            log("CameraCaptureSession.StateCallback onConfigureFailed()");
            // A failed configuration tears down the recorder, device and camera thread, leaving
            // the state CLOSE.
            closeCamera();
        }
    };

    /**
     * Static accessors read the instance's private fields directly, with no state checks; they
     * return whatever is current, including null after release.
     */
    public static boolean isRecording(Camera2Helper camera2Helper) {
        return camera2Helper.isRecording;
    }

    public static CameraDevice getCameraDevice(Camera2Helper camera2Helper) {
        return camera2Helper.mCameraDevice;
    }

    public static CameraState getCameraState(Camera2Helper camera2Helper) {
        return camera2Helper.mCameraState;
    }

    public static int getRecordMaxDuration(Camera2Helper camera2Helper) {
        return camera2Helper.mRecordMaxDuration;
    }

    public static long getRecordStartTime(Camera2Helper camera2Helper) {
        return camera2Helper.mRecordStartTime;
    }

    public static Handler getRecorderHandler(Camera2Helper camera2Helper) {
        return camera2Helper.mRecorderHandler;
    }

    /**
     * Derives AE support, the compensation range and the step from the current camera
     * characteristics, then re-clamps the stored index against the new range.
     */
    private void initAeConfig() {
        mAeSupported = true;
        if (mCameraCharacteristics == null) {
            mAeSupported = false;
            mExposureCompensationRange = new Range<>(0, 0);
            mExposureCompensationStep = new Rational(1, 3);
            mExposureCompensation = 0;
            return;
        }
        int[] aeModes = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        // AE counts as supported only when CONTROL_AE_MODE_ON is listed; a null or empty mode list
        // leaves it false.
        mAeSupported = false;
        if (aeModes != null && aeModes.length != 0) {
            for (int mode : aeModes) {
                if (mode == CaptureRequest.CONTROL_AE_MODE_ON) {
                    mAeSupported = true;
                    break;
                }
            }
        }
        Range<Integer> range = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational step = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        if (range == null) {
            range = new Range<>(0, 0);
        }
        // Null bounds become 0 and an inverted pair is swapped, so lower is never above upper.
        int lower = range.getLower() == null ? 0 : range.getLower();
        int upper = range.getUpper() == null ? 0 : range.getUpper();
        if (lower > upper) {
            int temp = lower;
            lower = upper;
            upper = temp;
        }

        // The range is capped to [-24, 24]; for example, a reported [-30, 12] becomes [-24, 12].
        lower = Math.max(lower, -24);
        upper = Math.min(upper, 24);

        mExposureCompensationRange = new Range<>(lower, upper);

        // Steps outside [1/6, 1] EV fall back to 1/3; for example, 1/2 is kept but 1/10 is
        // replaced.
        if (step == null || step.floatValue() <= 0f) {
            step = new Rational(1, 3);
        } else {
            float value = step.floatValue();
            if (value < 1f / 6f || value > 1f) {
                step = new Rational(1, 3);
            }
        }
        mExposureCompensationStep = step;

        // Switching cameras can narrow the range; an index of 15 under a new range [-12, 12]
        // becomes 12.
        mExposureCompensation = clampExposureIndex(mExposureCompensation);
    }

    public static OnRecorderListener getRecorderListener(Camera2Helper camera2Helper) {
        return camera2Helper.mRecorderListener;
    }

    public static boolean isPendingOpenCamera(Camera2Helper camera2Helper) {
        return camera2Helper.pendingOpenCamera;
    }

    /**
     * Setters and forwarders write state or run internal steps directly, bypassing the surface
     * listener and the openCamera guards; createCaptureSessionFor and startPreviewFor still apply
     * their own checks.
     */
    public static void setSurfaceReady(Camera2Helper camera2Helper, boolean surfaceReady) {
        camera2Helper.isSurfaceReady = surfaceReady;
    }

    /**
     * Dumps every characteristics key of the given camera to standard output, expanding int,
     * float, boolean, Range and Size arrays element by element and printing other values with
     * toString.
     */
    private void printCharacteristics(String cameraId) throws CameraAccessException {
        // 获取CameraCharacteristics对象
        CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);

        // 创建StringBuilder用于构建输出字符串
        StringBuilder sb = new StringBuilder();

        sb.append("CameraID[").append(cameraId).append("]\n");

        // 遍历CameraCharacteristics的键集
        for (CameraCharacteristics.Key<?> key : characteristics.getKeys()) {
            sb.append("CameraID[").append(cameraId).append("]");
            sb.append(key.getName()).append(":  ");

            if (characteristics.get(key) instanceof int[]) {
                int[] int_data = (int[]) characteristics.get(key);
                sb.append("[");
                if (int_data != null) {
                    for (int data : int_data) {
                        sb.append(data).append(",");
                    }
                }
                sb.append("]");
            } else if (characteristics.get(key) instanceof Range[]) {
                Range[] int_data = (Range[]) characteristics.get(key);
                sb.append("[");
                if (int_data != null) {
                    for (Range data : int_data) {
                        sb.append(data).append(",");
                    }
                }
                sb.append("]");
            } else if (characteristics.get(key) instanceof Size[]) {
                Size[] size_data = (Size[]) characteristics.get(key);
                sb.append("[");
                if (size_data != null) {
                    for (Size data : size_data) {
                        sb.append(data.getWidth()).append("/").append(data.getHeight()).append(",");
                    }
                }
                sb.append("]");
            } else if (characteristics.get(key) instanceof float[]) {
                float[] int_data = (float[]) characteristics.get(key);
                sb.append("[");
                if (int_data != null) {
                    for (float data : int_data) {
                        sb.append(data).append(",");
                    }
                }
                sb.append("]");
            } else if (characteristics.get(key) instanceof boolean[]) {
                boolean[] int_data = (boolean[]) characteristics.get(key);
                sb.append("[");
                if (int_data != null) {
                    for (boolean data : int_data) {
                        sb.append(data).append(",");
                    }
                }
                sb.append("]");
            } else {
                sb.append(characteristics.get(key));
            }
            sb.append("\n");
        }

        // 输出StringBuilder
        System.out.println(sb);
    }

    public static void setCameraDevice(Camera2Helper camera2Helper, CameraDevice cameraDevice) {
        camera2Helper.mCameraDevice = cameraDevice;
    }

    public static void setCameraSession(Camera2Helper camera2Helper, CameraCaptureSession cameraCaptureSession) {
        camera2Helper.mCameraSession = cameraCaptureSession;
    }

    public static void setPendingOpenCamera(Camera2Helper camera2Helper, boolean pendingOpenCamera) {
        camera2Helper.pendingOpenCamera = pendingOpenCamera;
    }

    public static void applyTransform(Camera2Helper camera2Helper, int width, int height) {
        camera2Helper.configureTransform(width, height);
    }

    public static void createCaptureSessionFor(Camera2Helper camera2Helper) {
        camera2Helper.createCaptureSession();
    }

    public static void logMessage(Camera2Helper camera2Helper, String message) {
        camera2Helper.log(message);
    }

    /**
     * Each log line is prefixed with the camera id and facing, so interleaved front and back logs
     * can be told apart; before initCamera the id prints as null.
     */
    private void log(String log) {
        Log.d(TAG, "[" + mCameraId + ":" + (isFrontCamera ? "front" : "back") + "] " + log);
    }

    /**
     * Each teardown step has its own try block, so a failure in stop does not skip reset or
     * release. Nulling the field makes the next session build a new recorder.
     */
    private void releaseRecorder() {
        log("releaseRecorder()");
        if (mMediaRecorder != null) {
            try {
                stopRecorder();
            } catch (Exception e) {
                log("releaseRecorder stopRecorder error: " + e.getMessage());
            }
            try {
                mMediaRecorder.reset();
            } catch (Exception e) {
                log("releaseRecorder reset error: " + e.getMessage());
            }
            try {
                mMediaRecorder.release();
            } catch (Exception e) {
                log("releaseRecorder release error: " + e.getMessage());
            }
            mMediaRecorder = null;
        }
    }

    public static void startPreviewFor(Camera2Helper camera2Helper) {
        camera2Helper.startPreview();
    }

    /**
     * Idempotent: a second call while the thread exists does nothing, so reopening reuses it until
     * closeCamera stops it.
     */
    private void startCameraThread() {
        if (mCameraThread != null && mCameraHandler != null) {
            return;
        }

        log("startCameraThread");
        mCameraThread = new HandlerThread("CameraThread_" + mCameraId);
        mCameraThread.start();
        mCameraHandler = new Handler(mCameraThread.getLooper());
    }

    /**
     * Submits the request builder as the repeating request, replacing any earlier one; this runs
     * after session configuration and again on every exposure change. The state becomes PREVIEWING
     * only if submission succeeds.
     */
    private void startPreview() {
        log("startPreview()");
        if (mCameraDevice == null || mCameraState == CameraState.CLOSE) {
            log("startPreview skipped because camera device is closed or null");
            return;
        }
        if (mCameraSession == null || mRequestBuilder == null) {
            log("startPreview failed. mCaptureSession or mCurrentRequestBuilder is null");
            return;
        }

        try {
            // On API 30 and above, a minimum zoom ratio below 1 is applied; for example, a range
            // of [0.6, 10] sets 0.6, while a range starting at 1 leaves the template default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Range<Float> range = mCameraManager.getCameraCharacteristics(mCameraId).get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                log("zoomRange:" + mCameraId + ":" + range);
                if (range != null && range.getLower() < 1) {
                    mRequestBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO, range.getLower());
                }
            }
            // AE, AWB and compensation keys are set only when AE mode ON is available; the index
            // is clamped again in case the range changed since it was stored.
            if (mAeSupported) {
                mRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                mRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                mRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, clampExposureIndex(mExposureCompensation));
            }
            // 发送预览请求
            mCameraSession.setRepeatingRequest(mRequestBuilder.build(), null, mCameraHandler);
            mCameraState = CameraState.PREVIEWING;
        } catch (CameraAccessException e) {
            log("startPreview CameraAccessException: " + e.getMessage());
        } catch (IllegalStateException e) {
            log("startPreview IllegalStateException (device closed): " + e.getMessage());
        } catch (Exception e) {
            log("startPreview error: " + e.getMessage());
        }
    }

    /**
     * The first progress tick comes 50 ms after start; mRecordRunnable then reschedules itself.
     */
    private void startRecorderTimer() {
        mRecorderHandler.postDelayed(mRecordRunnable, RECORD_PROGRESS_DELAY_TIME);
    }

    /**
     * quitSafely lets already queued messages run before the looper ends. The join waits at most
     * 300 ms and is skipped on the camera thread itself, where it would wait on its own thread.
     * The fields are nulled whether or not the join completes.
     */
    private void stopCameraThread() {
        log("stopCameraThread");
        if (mCameraThread != null) {
            mCameraThread.quitSafely();
            try {
                if (Thread.currentThread() != mCameraThread) {
                    mCameraThread.join(300);
                }
            } catch (InterruptedException e) {
                log("stopCameraThread interrupted: " + e.getMessage());
            } finally {
                mCameraThread = null;
                mCameraHandler = null;
            }
        }
    }

    /**
     * Removes any pending progress tick, so onRecording stops firing and the duration check no
     * longer runs.
     */
    private void stopRecorderTimer() {
        log("stopRecorderTimer");
        mRecorderHandler.removeCallbacks(mRecordRunnable);
    }

    /**
     * close camera and release resources
     */
    public void closeCamera() {
        // Does nothing without a camera id, for example before initCamera or after release.
        // Otherwise it tears down in the order recorder, session, device, thread.
        log("closeCamera()");
        if (TextUtils.isEmpty(mCameraId)) {
            log("Close camera failed! No CameraId");
            return;
        }
        releaseRecorder();
        closeCameraSession();
        closeCameraDevice();
        stopCameraThread();
    }

    /**
     * Returns null when the requested facing was not found at construction.
     */
    public String getCameraId(boolean front) {
        return front ? mCameraIds.first : mCameraIds.second;
    }

    /**
     * 获取前后置摄像头id
     *
     * @return 前置摄像头id与后置摄像头id
     */
    public Pair<String, String> getCameraIds() {
        // Scans every camera id. The last front-facing id in the list wins, while the first
        // back-facing id is kept. An access error yields a pair of nulls.
        try {
            String[] cameraIds = mCameraManager.getCameraIdList();
            String frontCameraId = null, backCameraId = null;
            for (String camId : cameraIds) {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(camId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    frontCameraId = camId;
                } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    if (TextUtils.isEmpty(backCameraId)) {
                        backCameraId = camId;
                    }
                }
            }
            log("getCameraIds:" + frontCameraId + ":" + backCameraId);
            return new Pair<>(frontCameraId, backCameraId);
        } catch (CameraAccessException e) {
            log("getCameraIds: " + e.getMessage());
        }
        return new Pair<>(null, null);
    }

    /**
     * EV equals the index multiplied by the step; for example, index 3 with a step of 1/3 gives
     * 1.0 EV.
     */
    public float getExposureCompensationEv() {
        return mExposureCompensation * getExposureCompensationStepEv();
    }

    public int getExposureCompensationIndex() {
        return mExposureCompensation;
    }

    public Range<Integer> getExposureCompensationRange() {
        return mExposureCompensationRange;
    }

    /**
     * Falls back to 1/3 EV if no step is stored.
     */
    public float getExposureCompensationStepEv() {
        return mExposureCompensationStep != null ? mExposureCompensationStep.floatValue() : 1f / 3f;
    }

    public int getMaxExposureCompensation() {
        return mExposureCompensationRange != null ? mExposureCompensationRange.getUpper() : 0;
    }

    public int getMinExposureCompensation() {
        return mExposureCompensationRange != null ? mExposureCompensationRange.getLower() : 0;
    }

    public Map<Integer, Size> getPreSizes() {
        return getPreSizes(isFrontCamera);
    }

    /**
     * Keeps only exact landscape matches among the PRIVATE output sizes, keyed as 0 = 1920x1080, 1
     * = 1280x720, 2 = 352x288, 3 = 2560x1440 and 4 = 3840x2160. Other sizes are dropped, so the
     * map can be empty.
     */
    public Map<Integer, Size> getPreSizes(boolean front) {
        Map<Integer, Size> sizeMap = new HashMap<>();
        try {
            String cameraId = getCameraId(front);
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                Size[] outputSizes = map.getOutputSizes(ImageFormat.PRIVATE);
                System.out.println("[" + cameraId + "]" + "outputSizes:" + Arrays.toString(outputSizes));

                for (Size size : outputSizes) {
                    if (size.getWidth() == 3840 && size.getHeight() == 2160) {
                        sizeMap.put(4, size);
                    } else if (size.getWidth() == 2560 && size.getHeight() == 1440) {
                        sizeMap.put(3, size);
                    } else if (size.getWidth() == 1920 && size.getHeight() == 1080) {
                        sizeMap.put(0, size);
                    } else if (size.getWidth() == 1280 && size.getHeight() == 720) {
                        sizeMap.put(1, size);
                    } else if (size.getWidth() == 352 && size.getHeight() == 288) {
                        sizeMap.put(2, size);
                    }
                }
            }
            return sizeMap;
        } catch (CameraAccessException e) {
            log("getPreSizes: " + e.getMessage());
        }
        return sizeMap;
    }

    /**
     * 判断是否有指定的（前/后）摄像头可用
     */
    public boolean hasCamera(boolean front) {
        // Answers from the ids cached at construction, without querying the camera service again.
        return front ? mCameraIds.first != null : mCameraIds.second != null;
    }

    /**
     * 检查设备是否同时拥有前后双摄
     */
    public boolean hasDoubleCameras() {
        return mCameraIds.first != null && mCameraIds.second != null;
    }

    /**
     * Selects a camera and loads its sensor orientation and AE limits. If the requested facing
     * does not exist, mCameraId and isFrontCamera keep their previous values.
     */
    public void initCamera(boolean front) {
        try {
            if (hasCamera(front)) {
                mCameraId = getCameraId(front);
                isFrontCamera = front;

                mCameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);

                Integer sensorOrientation = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                mSensorRotation = sensorOrientation != null ? sensorOrientation : 0;

                initAeConfig();
            }
        } catch (CameraAccessException e) {
            log("initCamera: " + e.getMessage());
        }
    }

    public boolean isAeSupported() {
        return mAeSupported;
    }

    /**
     * @return true:  Front camera, false: Back camera
     */
    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    /**
     * check Camera previewing
     *
     * @return true if the camera is previewing
     */
    public boolean isPreviewing() {
        return mCameraState == CameraState.PREVIEWING;
    }

    /**
     * open camera preview
     */
    public void openCamera() {
        // Guards run in order: camera id, in-progress open, active preview, CAMERA permission,
        // surface readiness. Only the surface check defers the request; the others drop it. The
        // actual open completes asynchronously in mCameraDeviceStateCallback.
        log("openCamera()");
        if (TextUtils.isEmpty(mCameraId)) {
            log("Open camera failed! No CameraId");
            return;
        }
        if (mCameraState == CameraState.OPENING) {
            log("Open camera failed! Camera is opening.");
            return;
        }
        if (isPreviewing()) {
            log("Open camera failed! Camera is previewing.");
            return;
        }
        if (ContextCompat.checkSelfPermission(mView.getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            log("Open camera failed! No permission CAMERA.");
            return;
        }
        if (!isSurfaceReady) {
            log("Open camera pending! Surface is not ready yet.");
            pendingOpenCamera = true;
            return;
        }
        // OPENING is set before any work, so a repeated call during the open is rejected; every
        // failure path below resets the state to CLOSE.
        mCameraState = CameraState.OPENING;
        buildTargetTexture();
        if (mPreviewSurface == null || !mPreviewSurface.isValid()) {
            log("Open camera failed! No valid PreviewSurface.");
            mCameraState = CameraState.CLOSE;
            return;
        }
        // The camera thread must exist before openCamera, because its handler receives the device
        // callbacks.
        startCameraThread();
        try {
            mCameraManager.openCamera(mCameraId, mCameraDeviceStateCallback, mCameraHandler);
        } catch (CameraAccessException e) {
            log("Open camera failed CameraAccessException: " + e.getMessage());
            mCameraState = CameraState.CLOSE;
        } catch (IllegalArgumentException e) {
            log("Open camera failed IllegalArgumentException: " + e.getMessage());
            mCameraState = CameraState.CLOSE;
        } catch (Exception e) {
            log("Open camera failed error: " + e.getMessage());
            mCameraState = CameraState.CLOSE;
        }
    }

    /**
     * close camera and release resources
     */
    public void release() {
        // Clearing the listener first means the stopRecorder inside closeCamera posts no onStopped
        // or onTooShort. Every resource and reference is then dropped, and the recorder thread is
        // quit with a join of at most 300 ms.
        log("release()");
        mRecorderListener = null;
        closeCamera();
        mRequestBuilder = null;
        mCameraDevice = null;
        mCameraSession = null;
        if (mRecordSurface != null) {
            mRecordSurface.release();
            mRecordSurface = null;
        }
        mMediaRecorder = null;
        mCameraId = null;
        mCameraManager = null;
        mDisplayManager = null;
        if (mPreviewSurface != null) {
            mPreviewSurface.release();
            mPreviewSurface = null;
        }
        if (mRecorderThread != null) {
            mRecorderThread.quitSafely();
            try {
                if (Thread.currentThread() != mRecorderThread) {
                    mRecorderThread.join(300);
                }
            } catch (InterruptedException e) {
            } finally {
                mRecorderThread = null;
            }
        }
        mRecorderHandler = null;
        mView = null;
    }

    /**
     * Stores the clamped index and resubmits the request; when not previewing, startPreview
     * returns early and the value is applied at the next preview start.
     */
    public void setExposureCompensation(int exposureCompensation) {
        int clamped = clampExposureIndex(exposureCompensation);
        mExposureCompensation = clamped;
        startPreview();
    }

    /**
     * Converts EV to the nearest index; with a step of 1/3, 0.5 EV gives 1.5, which rounds to 2,
     * and -0.5 EV gives -1.5, which rounds to -1, before clamping.
     */
    public void setExposureCompensationEv(float ev) {
        float step = getExposureCompensationStepEv();
        if (step <= 0f) {
            setExposureCompensation(0);
            return;
        }
        setExposureCompensation(Math.round(ev / step));
    }

    /**
     * Read only by configRecorder, so it takes effect at the next session build or startRecorder.
     */
    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setPreviewSize(int width, int height) {
        mPreviewWidth = width;
        mPreviewHeight = height;
    }

    public void setPreviewSize(Size previewSize) {
        mPreviewWidth = previewSize.getWidth();
        mPreviewHeight = previewSize.getHeight();
    }

    public void setRecordAudioBitRate(int recordAudioBitRate) {
        mRecordAudioBitRate = recordAudioBitRate;
    }

    public void setRecordAudioSamplingRate(int recordAudioSamplingRate) {
        mRecordAudioSamplingRate = recordAudioSamplingRate;
    }

    public void setRecordBitRate(int recordBitRate) {
        mRecordBitRate = recordBitRate;
    }

    /**
     * setter the video file path to save current recording.
     *
     * @param outFile path of the output video file
     */
    public void setRecordFilepath(String outFile) {
        log("setRecordFilepath() " + outFile);
        mRecordFilepath = outFile;
    }

    public void setRecordFps(int recordFps) {
        mRecordFps = recordFps;
    }

    public void setRecordMaxDuration(int recordMaxDuration) {
        mRecordMaxDuration = recordMaxDuration;
    }

    /**
     * Like the audio and bit-rate setters, this is read by configRecorder, so it takes effect at
     * the next session build or startRecorder.
     */
    public void setRecordSize(int width, int height) {
        mRecordWidth = width;
        mRecordHeight = height;
    }

    public void setRecordSize(Size recordSize) {
        mRecordWidth = recordSize.getWidth();
        mRecordHeight = recordSize.getHeight();
    }

    public void setRecorderListener(OnRecorderListener recorderCallback) {
        mRecorderListener = recorderCallback;
    }

    /**
     * setting video orientation Rotation in degrees.
     * @param degree rotation in degrees
     */
    public void setRotation(int degree) {
        // The preview updates right away through a posted transform, while the recorder picks up
        // the angle only when it is next configured.
        mRotationAngle = degree;

        if (mView != null) {
            mView.post(() -> {
                if (mView != null) {
                    configureTransform(mView.getWidth(), mView.getHeight());
                }
            });
        }
    }

    public void startRecorder() {
        startRecorder(mRecordFilepath);
    }

    /**
     * invoke OnRecorderListener#onReady after prepared, it will startRecording immediately then.
     */
    public void startRecorder(String outFile) {
        // Requires RECORD_AUDIO even when muted, plus an active preview, an existing recorder from
        // session creation, no recording in progress and a non-empty path. The recorder is then
        // reconfigured on the same persistent surface with the new path.
        mRecordFilepath = outFile;
        log("startRecorder() " + outFile);
        if (ContextCompat.checkSelfPermission(mView.getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            log("startRecorder failed! No permission RECORD_AUDIO.");
            return;
        }
        if (!isPreviewing() || mMediaRecorder == null || isRecording || TextUtils.isEmpty(mRecordFilepath)) {
            log("startRecorder failed! isPreviewing: " + isPreviewing() + " isRecording: " + isRecording + " outFile: " + mRecordFilepath);
            return;
        }
        if (configRecorder(mRecordFilepath)) {
            // Callback order on success is onReady, start, onStarted, then progress ticks; a start
            // failure reports onError(-1) instead.
            if (mRecorderListener != null) mRecorderListener.onReady();
            try {
                mMediaRecorder.start();
                isRecording = true;
                mRecordStartTime = SystemClock.elapsedRealtime();
                if (mRecorderListener != null) mRecorderListener.onStarted();
                startRecorderTimer();
            } catch (RuntimeException e) {
                log("startRecorder start() failed: " + e.getMessage());
                if (mRecorderListener != null) mRecorderListener.onError(-1);
                stopRecorderTimer();
            }
        } else {
            log("startRecorder failed! configRecorder error.");
            if (mRecorderListener != null) mRecorderListener.onError(-1);
        }
    }

    public void stopRecorder() {
        log("stopRecorder()");
        // The check-and-clear runs under the lock, so when the timer, the error path and a caller
        // race, only one of them proceeds to stop.
        synchronized (this) {
            if (mMediaRecorder == null || !isRecording) return;
            isRecording = false;
        }
        // The listener is captured before stopping, so a later setRecorderListener or release does
        // not redirect or drop this result.
        final OnRecorderListener listener = mRecorderListener;
        try {
            mMediaRecorder.stop();
            // Example: started at 1000 ms of elapsed realtime and stopped at 4500 ms gives a
            // duration of 3500 ms.
            final long duration = SystemClock.elapsedRealtime() - mRecordStartTime;
            if (listener != null) mRecorderHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStopped(duration);
                }
            });
        } catch (final RuntimeException e) {
            if (listener != null) mRecorderHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onTooShort();
                }
            });
        }
        stopRecorderTimer();
    }

    /**
     * If the other facing is missing, initCamera keeps the current id, so the same camera is
     * reopened.
     */
    public void switchCamera() {
        closeCamera();
        initCamera(!isFrontCamera);
        openCamera();
    }

    public void switchCamera(Boolean frontCamera) {
        closeCamera();
        initCamera(frontCamera);
        openCamera();
    }

    private int computeRelativeRotation(boolean cameraFacingFront, int sensorRotation, int deviceRotation) {
        // 前置与后置摄像头的设备旋转方向相反
        int sign = cameraFacingFront ? 1 : -1;
        // Example: a front camera with sensor 270 and device 90 gives (270 - 90 + 360) % 360 =
        // 180; a back camera with sensor 90 and device 90 gives (90 + 90 + 360) % 360 = 180.
        return (sensorRotation - sign * deviceRotation + 360) % 360;
    }

    /**
     * Runs on the recorder thread; onRecording is reported before the limit check, so the final
     * tick at or past mRecordMaxDuration is still delivered before stopRecorder runs on that
     * thread.
     */
    private final Runnable mRecordRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                long duration = SystemClock.elapsedRealtime() - mRecordStartTime;
                if (mRecorderListener != null) mRecorderListener.onRecording(duration);
                if (duration >= mRecordMaxDuration) {
                    stopRecorder();
                } else {
                    mRecorderHandler.postDelayed(this, RECORD_PROGRESS_DELAY_TIME);
                }
            }
        }
    };

    /**
     * A no-op implementation, so callers can override only the callbacks they need.
     */
    public static class OnSimpleRecorderListener implements OnRecorderListener {

        @Override
        public void onError(int error) {

        }

        @Override
        public void onReady() {

        }

        @Override
        public void onRecording(long duration) {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onStopped(long duration) {

        }

        @Override
        public void onTooShort() {

        }
    }

    /**
     * onReady, onStarted, repeated onRecording, then onStopped or onTooShort; onError comes from
     * configuration or start failures and from recorder errors. Durations are in milliseconds.
     */
    public interface OnRecorderListener {
        void onError(int error);

        void onReady();

        void onRecording(long duration);

        void onStarted();

        void onStopped(long duration);

        void onTooShort();
    }

}
