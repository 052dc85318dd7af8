/*
 * Unrelated static helpers: a notification channel for Play services availability, process and
 * file utilities, an sRGB color space and an autofill flag.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;
import android.view.View;

import io.flutter.embedding.android.FlutterView;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.time.Instant;

public abstract class SystemHelper {
    /**
     * Uses the same channel id that getAvailabilityChannel looks up, so a channel created here is
     * found there later.
     */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void destroyProcess(Process process) {
        process.destroyForcibly();
    }

    /**
     * Files.createTempFile puts a random part between the prefix and the suffix, giving names such
     * as apache-tika-fork- followed by digits and .jar.
     */
    public static Path createTempJar(FileAttribute[] fileAttributes) throws IOException {
        return Files.createTempFile("apache-tika-fork-", ".jar", fileAttributes);
    }

    /**
     * Malformed UTF-8 raises an exception while reading instead of being replaced.
     */
    public static BufferedReader newBufferedReader(Path path) throws IOException {
        return Files.newBufferedReader(path, StandardCharsets.UTF_8);
    }

    public static FileTime epochFileTime() {
        return FileTime.from(Instant.EPOCH);
    }

    public static void redirectErrorInherit(ProcessBuilder processBuilder) {
        // The child's error output goes straight to this process's error stream, so nothing needs
        // to drain it.
        processBuilder.redirectError(ProcessBuilder.Redirect.INHERIT);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void setImportantForAutofill(FlutterView flutterView) {
        flutterView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void walkFileTree(Path path, FileVisitor fileVisitor) throws IOException {
        // Visits the tree depth first without following symbolic links.
        Files.walkFileTree(path, fileVisitor);
    }
}
