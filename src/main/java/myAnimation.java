/**
 * Thread subclass that declares no members of its own and so behaves like a plain Thread.
 */
class myAnimation extends Thread{
}
