// Stand-in for mobile_scanner's NoCamera error (host part), written from this project's calls.
package dev.steenbakker.mobile_scanner;

public class NoCamera extends Exception {
}
