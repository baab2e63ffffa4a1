/*
 * Tracks one udesk.core.http.d request through an int state. execute moves the task from 0 to 1
 * and, when the dispatcher has a queue, calls C() on the request and adds it to that queue. cancel
 * stops a task in state 0 or 1, sets it to 4 and asks the dispatcher to cancel by the request's
 * URL.
 */
package unnamed;

public class RequestTask {
    public final udesk.core.http.d request;
    public int state;
    public final RequestDispatcher dispatcher;

    public RequestTask(RequestDispatcher dispatcher,udesk.core.http.d request){
        this.request = request;
        this.dispatcher = dispatcher;
    }
    public boolean execute() {
        // Only a task in state 0 acts; any later call returns false, so a task is queued at most
        // once.
        if (state == 0) {
            state = 1;
            if (dispatcher.getQueue() != null) {
                request.C();
                dispatcher.getQueue().add(request);
            } else {
                if (ChatConstants.enableLogs) {
                }
            }
            return true;
        }
        return false;
    }

    public boolean matchesUrl(String url) {
        // The url argument must be non-null; the comparison is an exact, case-sensitive match
        // against u().
        return url.equals(request.u());
    }

    public udesk.core.http.d getRequest() {
        return request;
    }

    public boolean isExecuting() {
        return state == 1;
    }

    public boolean cancel() {
        // States 3 and 4 return false without touching the request or the dispatcher.
        if (state == 4 || state == 3) {
            return false;
        }
        if (state == 1 || state == 0) {
            if (request != null) {
                request.c();
                state = 4;
            }
        }
        // This step runs for any other state too: a task in state 2 skips c() but still calls
        // cancelByUrl and returns true.
        if (request != null && dispatcher != null) {
            dispatcher.cancelByUrl(request.u());
            return true;
        }
        return false;
    }

}
