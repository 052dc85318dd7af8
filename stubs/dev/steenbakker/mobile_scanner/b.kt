// Stand-in for mobile_scanner's barcode-to-map helper, written from this project's calls; not the library's code.
package dev.steenbakker.mobile_scanner

import com.google.mlkit.vision.barcode.common.Barcode

// The barcode's raw value and the corners of its bounding box (null without a box).
fun b(barcode: Barcode): Map<String, Any?> = mapOf(
    "rawValue" to barcode.a.d(),
    "corners" to barcode.b?.let { r ->
        listOf(r.left to r.top, r.right to r.top, r.right to r.bottom, r.left to r.bottom)
            .map { (x, y) -> mapOf("x" to x.toDouble(), "y" to y.toDouble()) }
    },
)
