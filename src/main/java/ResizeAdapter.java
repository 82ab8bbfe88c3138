/*
 * Prints a line to standard output whenever the component is resized; the canvas passed in is only
 * stored.
 */
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeAdapter extends ComponentAdapter{
  private final myCanvas2 owner;
  ResizeAdapter(myCanvas2 actionSrc){
    this.owner = actionSrc;
  }

  public void componentResized(ComponentEvent ce){
    System.out.println("resized");
  }
}
