import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Date;

// kerimisriba kuulaja: kuupäevaväljale tänane päev + valitud päevade arv
class Ribakuular implements AdjustmentListener {
  Scrollbar riba;
  TextField paev;

  public Ribakuular(Scrollbar riba, TextField paev) {
    this.riba = riba;
    this.paev = paev;
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    paev.setText(new Date(System.currentTimeMillis() + riba.getValue() * 24 * 3600 * 1000L).toString());
  }
}
