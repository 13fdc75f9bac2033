package app.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoOutput;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * One Runnable for many deferred calls; kind selects the call made with target and argument, and
 * any kind above 13 takes the VideoCapture branch.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask(int interval, Object mediaSource, Object listener) {
        this.kind = interval;
        this.target = mediaSource;
        this.argument = listener;
    }

    /**
     * Takes the Runnable first but stores it in argument, the slot where kinds 0, 11 and 13 read
     * it.
     */
    public DeferredTask(Runnable cachedWriter, Object cached, int contentAvailability) {
        this.kind = contentAvailability;
        this.argument = cachedWriter;
        this.target = cached;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Executor emitter = (Executor) this.target;
                Recorder.c((Runnable) this.argument, emitter);
                return;
            }

            case 1:
                Recorder.g((Recorder) this.target, (VideoOutput.SourceState) this.argument);
                return;

            case 2:
                ((hh) this.target).s((Typeface) this.argument);
                return;

            case 3:
                ClipboardManager clipboard = (ClipboardManager) this.target;
                String textToRemove = (String) this.argument;
                // Clears the clipboard only when its first item's text still equals the given
                // string, so text copied since is kept.
                try {
                    ClipData currentData = clipboard.getPrimaryClip();
                    String currentText = null;
                    if (currentData != null) {
                        // An empty clip, no access or any other failure is swallowed by the catch
                        // below.
                        ClipData.Item item = currentData.getItemAt(0);
                        if (item != null) {
                            CharSequence textSeq = item.getText();
                            if (textSeq != null) {
                                currentText = textSeq.toString();
                            }
                        }
                    }
                    if (r91.e(currentText, textToRemove)) {
                        clipboard.clearPrimaryClip();
                    }
                } catch (Throwable ignored) {
                }
                // Reset runs whether the clear happened, was skipped or threw.
                gv2.c = null;
                return;

            case 4:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.target, (SurfaceRequest) this.argument);
                return;

            case 5:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.target, (SurfaceOutput) this.argument);
                return;

            case 6:
                TakePictureManager.b((TakePictureManager) this.target, (RequestWithCallback) this.argument);
                return;

            case 7:
                TakePictureRequest.c((TakePictureRequest) this.target, (ImageProxy) this.argument);
                return;

            case 8:
                TakePictureRequest.d((TakePictureRequest) this.target, (Bitmap) this.argument);
                return;

            case 9:
                TakePictureRequest.b((TakePictureRequest) this.target, (ImageCapture.OutputFileResults) this.argument);
                return;

            case 10: {
                TakePictureRequest.a((TakePictureRequest) this.target, (ImageCaptureException) this.argument);
                return;
            }

            case 11: {
                Threads.a((Runnable) this.argument, (CountDownLatch) this.target);
                return;
            }

            case 12: {
                nb3 description = (nb3) this.target;
                r23 action = (r23) this.argument;
                description.b_3.D0(action, 3);
                return;
            }

            case 13: {
                Runnable r = (Runnable) this.argument;
                ox2 serialExecutor = (ox2) this.target;
                // serialExecutor.a() sits in finally, so it runs even when the task throws; the
                // exception still propagates.
                try {
                    r.run();
                } finally {
                    serialExecutor.a();
                }
                return;
            }

            default:
                VideoCapture.c((VideoCapture) this.target, (DeferrableSurface) this.argument);
        }
    }
}
