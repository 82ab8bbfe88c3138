/** 現在は何も処理を行わない Runnable です。
 */
class myComment implements Runnable {
    /**
     * Does nothing, so running it has no effect.
     */
    public void run() {}
}
