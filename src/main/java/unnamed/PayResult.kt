package unnamed

/**
 * The result map of the Alipay SDK's PayTask.payV2, read by its keys.
 */
class PayResult(private val rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        parse()
    }

    fun parse() {
        resultStatus = rawResult?.get("resultStatus")
        result = rawResult?.get("result")
        memo = rawResult?.get("memo")
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
