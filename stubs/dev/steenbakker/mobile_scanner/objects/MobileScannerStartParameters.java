// Stand-in for mobile_scanner's MobileScannerStartParameters (host part): plain state, written from this project's calls.
package dev.steenbakker.mobile_scanner.objects;

public class MobileScannerStartParameters {
    public final double a; // width
    public final double b; // height
    public final int c; // torch state
    public final long d; // texture id
    public final int e; // number of cameras

    public MobileScannerStartParameters(double a, double b, int c, long d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
