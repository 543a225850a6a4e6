package garsaro.family.util.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone to RecordPaths.getWavPath() as 16-bit mono PCM at 16 kHz in a WAV file.
 */
public class WavRecorder {

    private static final int SAMPLE_RATE = 16000;
    private static final WavRecorder INSTANCE = new WavRecorder();
    private volatile boolean recording;
    private Thread writer;

    public static WavRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized int startRecording() {
        if (recording) {
            return RecordErrors.E_STATE_RECORDING;
        }
        if (writer != null) {
            try {
                writer.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return RecordErrors.E_STATE_RECORDING;
            }
            writer = null;
        }
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 2048));
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                return RecordErrors.E_NO_MIC;
            }
        } catch (RuntimeException e) {
            return RecordErrors.E_NO_MIC;
        }
        RandomAccessFile file;
        try {
            file = new RandomAccessFile(RecordPaths.getWavPath(), "rw");
            file.setLength(0);
            file.write(new byte[44]);
        } catch (IOException e) {
            audioRecord.release();
            return RecordErrors.E_FILE;
        }
        recording = true;
        audioRecord.startRecording();
        writer = new Thread(() -> write(audioRecord, file, Math.max(bufferSize, 2048)));
        writer.start();
        return RecordErrors.SUCCESS;
    }

    private void write(AudioRecord audioRecord, RandomAccessFile file, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        try {
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    file.write(buffer, 0, read);
                }
            }
            writeHeader(file, (int) file.length() - 44);
        } catch (IOException ignored) {
            // the file stays as far as it was written
        } finally {
            audioRecord.stop();
            audioRecord.release();
            try {
                file.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void writeHeader(RandomAccessFile file, int dataLength) throws IOException {
        int byteRate = SAMPLE_RATE * 2;
        file.seek(0);
        file.writeBytes("RIFF");
        file.writeInt(Integer.reverseBytes(36 + dataLength));
        file.writeBytes("WAVEfmt ");
        file.writeInt(Integer.reverseBytes(16));
        file.writeShort(Short.reverseBytes((short) 1));
        file.writeShort(Short.reverseBytes((short) 1));
        file.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        file.writeInt(Integer.reverseBytes(byteRate));
        file.writeShort(Short.reverseBytes((short) 2));
        file.writeShort(Short.reverseBytes((short) 16));
        file.writeBytes("data");
        file.writeInt(Integer.reverseBytes(dataLength));
    }

    public void stop() {
        recording = false;
    }

    public long getFileSize() {
        return new File(RecordPaths.getWavPath()).length();
    }
}
