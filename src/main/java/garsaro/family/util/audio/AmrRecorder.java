package garsaro.family.util.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to RecordPaths.getAmrPath() as AMR narrow band.
 */
public class AmrRecorder {

    private static final AmrRecorder INSTANCE = new AmrRecorder();
    private MediaRecorder recorder;

    public static AmrRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized int startRecording() {
        if (recorder != null) {
            return RecordErrors.E_STATE_RECORDING;
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(RecordPaths.getAmrPath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            mediaRecorder.release();
            return RecordErrors.E_FILE;
        } catch (RuntimeException e) {
            mediaRecorder.release();
            return RecordErrors.E_NO_MIC;
        }
        recorder = mediaRecorder;
        return RecordErrors.SUCCESS;
    }

    public synchronized void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was recorded
            }
            recorder.release();
            recorder = null;
        }
    }

    public long getFileSize() {
        return new File(RecordPaths.getAmrPath()).length();
    }
}
