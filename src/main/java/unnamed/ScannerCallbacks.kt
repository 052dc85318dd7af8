package unnamed

/** The scanner's error callback, given the failure's message. */
typealias ErrorCallback = (String) -> Unit

/** The scanner's success callback, given the task's result. */
typealias SuccessCallback = (Any?) -> Unit
