/*
 * Copies three entries of an Alipay result map into private fields that only the getters read, so
 * they never change after construction.
 */
package unnamed;

import java.util.Map;

/**
 * An Alipay result map: resultStatus ("9000" is paid), result and memo.
 */
public class AlipayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        // A null map returns early and leaves all three values null, as does any key absent from
        // the map.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
