// Stand-in for androidx.profileinstaller's DeviceProfileWriter (host part): plain state, written from this project's calls.
package androidx.profileinstaller;

public class DeviceProfileWriter {
    public final ProfileInstaller.DiagnosticsCallback b;

    public DeviceProfileWriter(ProfileInstaller.DiagnosticsCallback b) { this.b = b; }
}
