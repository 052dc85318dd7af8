// Stand-in for mobile_scanner's AlreadyStarted error (host part), written from this project's calls.
package dev.steenbakker.mobile_scanner;

public class AlreadyStarted extends Exception {
}
