package app.support;

import android.util.LongSparseArray;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Runs one of several deferred calls, chosen by {@code dispatchId}, on a target and an argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * All three fields are set once in the constructor; run() reads them and never writes them.
     */
    public final Object target;
    public final Object argument;
    public final int dispatchId;

    public DispatchRunnable(int dispatchId, Object target, Object argument) {
        this.dispatchId = dispatchId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts target and argument to fixed types. A mismatched pair is not caught at
        // construction; it throws ClassCastException only when run() executes.
        switch (dispatchId) {
            case 0:
                SparseArrayCallbacks.dispatch((SparseArrayListener) this.target, (LongSparseArray) this.argument);
                break;
            case 1:
                SerialTaskQueue cancellableFuture = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // getClass() works here only as a null check: a null target throws
                // NullPointerException before the queued runnable starts.
                cancellableFuture.getClass();
                // The finally block always calls scheduleNext, even if the runnable throws, so the
                // next queued task still gets scheduled. The exception still propagates out of
                // run().
                try {
                    runnable.run();
                    // The break leaves the switch only after the finally block has run.
                    break;
                } finally {
                    cancellableFuture.scheduleNext();
                }
            case 2:
                AudioSource.d((AudioSource) this.target, (BufferProvider) this.argument);
                break;
            case 3:
                AudioSource.c((AudioSource.AudioSourceCallback) this.target, (Throwable) this.argument);
                break;
            case 4:
                AudioSource.f((AudioSource) this.target, (FutureCompleter) this.argument);
                break;
            case 5:
                AudioSource.i((AudioSource) this.target, (AudioSource.AudioSourceCallback) this.argument);
                break;
            case 6:
                BiometricFragment.g((BiometricFragment) this.target, (BiometricPrompt.AuthenticationResult) this.argument);
                break;
            case 7:
                Camera2CameraControlImpl.c((Camera2CameraControlImpl) this.target, (FutureCompleter) this.argument);
                break;
            case 8:
                Camera2CameraControlImpl.e((Camera2CameraControlImpl) this.target, (CameraCaptureCallback) this.argument);
                break;
            case 9:
                CameraController.d((CameraController) this.target, (CameraSelector) this.argument);
                break;
            case 10:
                CameraInstance.d((CameraInstance) this.target, (CameraParametersCallback) this.argument);
                break;
            case 11:
                CameraRepository.a((CameraRepository) this.target, (CameraInternal) this.argument);
                break;
            case 12:
                // In this case and in case 20, the static helper takes the argument first and the
                // target second.
                FutureCompleter closer = (FutureCompleter) this.argument;
                CameraX.b(closer, (CameraX) target);
                break;
            case 13:
                // Every unfinished work id is cancelled first. The timestamp is recorded only once
                // the loop finishes; an exception part-way through skips the write.
                for (String str :
                        ((WorkDatabase) this.target).g().getAllUnfinishedWork()) {
                    WorkCancellation.cancelWorkById((WorkManagerHost) this.argument, str);
                }
                ((WorkManagerHost) this.argument).configuration.clock.getClass();
                // The clock above is only null-checked; the stored time comes from
                // System.currentTimeMillis.
                long currentTimeMillis = System.currentTimeMillis();
                Preference preference = new Preference("last_cancel_all_time_ms", Long.valueOf(currentTimeMillis));
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                workDatabase.c().insertPreference(preference);
                break;
            case 14:
                String uuid = ((UUID) this.argument).toString();
                // The id string is null-checked before it is used for cancellation; a null here
                // throws instead of cancelling.
                NullChecks.checkNotNullExpressionValue(uuid, "id.toString()");
                WorkCancellation.cancelWorkById((WorkManagerHost) this.target, uuid);
                break;
            case 15:
                BackInvokerSupport._access$addObserverForBackInvoker((BackDispatcher) this.target, (BackInvokerHost) this.argument);
                break;
            case 16:
                ConstantObservable.a((ConstantObservable) this.target, (Observable.Observer) this.argument);
                break;
            case 17:
                List<StateListener> arrayDeque = (List<StateListener>) this.target;
                StateTracker constraintTracker = (StateTracker) this.argument;
                // Listeners are notified in list order. currentState is read again on each
                // iteration, not captured once before the loop.
                for (StateListener listener : arrayDeque) {
                    listener.onStateChanged(constraintTracker.currentState);
                }
                break;
            case 18:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                break;
            case 19:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                break;
            case 20:
                DeferrableSurface.c((String) this.argument, (DeferrableSurface) this.target);
                break;
            case 21:
                DualSurfaceProcessor.g((DualSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                break;
            case 22:
                DualSurfaceProcessor.f((DualSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                break;
            case 23:
                EncoderImpl.m((EncoderImpl) this.target, (FutureCompleter) this.argument);
                break;
            case 24:
                final SafeCloseImageReaderProxy proxyMatched = (SafeCloseImageReaderProxy) this.target;
                final SafeCloseImageReaderProxy proxyFromWhichMetadataWasCopied = (SafeCloseImageReaderProxy) this.argument;
                ImageAnalysis.b(proxyMatched, proxyFromWhichMetadataWasCopied);
                break;
            case 25:
                LiveDataObservable.c((LiveDataObservable) this.target, (FutureCompleter) this.argument);
                break;
            case 26:
                MetadataImageReader.a((MetadataImageReader) this.target,
                        (ImageReaderProxy.OnImageAvailableListener) this.argument);
                break;
            case 27:
                Preview.c((Preview.SurfaceProvider) this.target, (SurfaceRequest) this.argument);
                break;
            case 28:
                CameraInternal cameraInternal = (CameraInternal) this.argument;
                Preview.b((Preview) this.target, cameraInternal);
                break;
            // Any dispatchId without its own case lands here, including negative values and values
            // above 28. The target must then be a WorkProcessor.
            default:
                WorkProcessor serviceState = (WorkProcessor) this.target;
                WorkGenerationId track = (WorkGenerationId) this.argument;
                // The listener list is walked while holding serviceState.lock. Every listener is
                // told the work item finished with false.
                synchronized (serviceState.lock) {
                    for (ExecutionCallback listener : (ArrayList<ExecutionCallback>) serviceState.outerListeners) {
                        listener.onExecuted(track, false);
                    }
                }
                break;

        }
    }


}
