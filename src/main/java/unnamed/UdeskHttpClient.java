/*
 * Executes one UdeskRequest and returns its UdeskHttpResponse, or throws IOException.
 */
package unnamed;

import java.io.IOException;

import udesk.core.http.UdeskHttpResponse;
import udesk.core.http.UdeskRequest;

public interface UdeskHttpClient {

    UdeskHttpResponse execute(UdeskRequest request) throws IOException;

}
