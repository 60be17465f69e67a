/*
 * Binds one PID row of a node list as either a read-only test-status row or a selectable check-box
 * row, depending on ObdManager's shared start model. Full binds go through bindStockData, and
 * payload updates are filtered by string keys. Tapping a selectable row toggles the item's select
 * flag, checks ObdManager's count limit before selecting, and reports changes to the optional
 * listener.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.obd.R;
import com.priralin.obd.ui.adapter.node.PidNode;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public class PidNodeProvider extends BaseNodeProvider {
    /**
     * Null when built with the mode-and-count constructor; selecting then never succeeds, though
     * deselecting still clears the item's flag.
     */
    public ObdPidListener selectionManager;
    public int mode;
    public ObservableField selectCount;

    public PidNodeProvider(int mode, ObservableField<Integer> selectCount) {
        this.mode = mode;
        this.selectCount = selectCount;
    }

    public PidNodeProvider(ObdPidListener selectionManager) {
        this.selectionManager = selectionManager;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        bindStockData(baseViewHolder, baseNode);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, data, payloads);
            return;
        }

        // A set drops duplicate keys and skips payloads that are not strings.
        Set<String> ids = new HashSet<>();
        payloads.forEach(it -> {
            if (it instanceof String) {
                ids.add((String) it);
            }
        });
        // update_all wins over any other key, so payloads [update_select, update_all] give only a
        // full rebind.
        if (ids.contains("update_all")) {
            bindStockData(helper, data);
            return;
        }

        // update_select runs the value update at most once per call, however often it was posted;
        // other keys are ignored.
        for (String payload : ids) {
            if (payload.equals("update_select")) {
                updateValueData(helper, data);
            }
        }
    }

    @Override
    public int getItemViewType() {
        // The node adapter picks this provider by this view type, so no other provider in that
        // adapter may use it.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.obd_node_pid;
    }

    private void updateValueData(BaseViewHolder helper, BaseNode data) {
    }

    private void bindStockData(BaseViewHolder helper, BaseNode data) {
        // Assumes the adapter hands this view type only PidNode items; any other node fails the
        // cast.
        PidNode pidNode = (PidNode) data;
        ObdPidInfo pidInfo = pidNode.getData();

        RelativeLayout pidBody = helper.getView(R.id.itemBody);
        TextView pidSelect = helper.getView(R.id.itemSelect);
        TextView pidTxt = helper.getView(R.id.itemTitle);

        // Only the END row hides the divider; FIRST and every other type show it.
        if (pidNode.getType() == PidNode.NodeIndex.FIRST) {
            helper.setVisible(R.id.divline, true);
        } else if (pidNode.getType() == PidNode.NodeIndex.END) {
            helper.setVisible(R.id.divline, false);
        } else {
            helper.setVisible(R.id.divline, true);
        }
        helper.setVisible(R.id.vMarkerAlpha, pidInfo.isMulti() || pidInfo.isAlpha());
        if (ObdManager.getInstance().startModel == ObdBleOrigin.CmdStartModel.ST || ObdManager.getInstance().startModel == ObdBleOrigin.CmdStartModel.STA) {
            // Test mode: the status icon replaces the check box and the row is not clickable
            pidTxt.setText(pidInfo.getTitle());
            // Statuses 1 and 2 show idle, 3 valid, and 4 invalid with a half-faded title; any
            // other value leaves icon and title alpha as the reused view last had them.
            if (pidInfo.getValidStatus() == 1 || pidInfo.getValidStatus() == 2) {
                pidSelect.setBackgroundResource(R.mipmap.obd_icon_test_idel);
                pidTxt.setAlpha(1.0f);
            } else if (pidInfo.getValidStatus() == 3) {
                pidSelect.setBackgroundResource(R.mipmap.obd_icon_test_valid);
                pidTxt.setAlpha(1.0f);
            } else if (pidInfo.getValidStatus() == 4) {
                pidSelect.setBackgroundResource(R.mipmap.obd_icon_test_invalid);
                pidTxt.setAlpha(0.5f);
            }
            pidBody.setEnabled(false);
        } else {
            // Set on every bind because a view last bound in test mode may still show a status
            // icon.
            pidSelect.setBackgroundResource(R.drawable.selector_check_sign);
            if (pidInfo.isValid()) {
                pidTxt.setText(pidInfo.getTitle());
                pidTxt.setAlpha(1.0f);
                pidSelect.setVisibility(View.VISIBLE);
                pidSelect.setSelected(pidInfo.isSelect());
                pidBody.setEnabled(true);
                // Fixed items show their check state faded to 0.3, and the click handler below
                // ignores them.
                if (pidInfo.isFixed()) {
                    pidSelect.setAlpha(0.3f);
                } else {
                    pidSelect.setAlpha(1.0f);
                }
            } else {
                pidTxt.setText(pidInfo.getTitle());
                pidTxt.setAlpha(0.5f);
                pidSelect.setSelected(false);
                pidBody.setEnabled(false);
                pidSelect.setAlpha(0.3f);
            }
            // Re-set on each bind so a recycled view acts on its current item; the view's selected
            // state decides whether a tap selects or deselects.
            pidBody.setOnClickListener(v -> {
                if (pidInfo.isValid() && !pidInfo.isFixed()) {
                    if (pidSelect.isSelected()) {
                        if (selectionManager != null) {
                            selectionManager.remove(pidNode.getData());
                        }
                        pidNode.getData().setSelect(false);
                        pidSelect.setSelected(false);
                    } else {
                        // A false second value means the limit is reached: a first value of 1
                        // shows obd_exceed30, any other shows obd_exceed10, and nothing changes.
                        Pair<Integer, Boolean> judge = ObdManager.getInstance().judgeSelectNum();
                        if (!judge.getSecond()) {
                            if (judge.getFirst() == 1) {
                                ToastHelper.showShort(R.string.obd_exceed30);
                            } else {
                                ToastHelper.showShort(R.string.obd_exceed10);
                            }
                            return;
                        }
                        // Adds only when a listener exists and its judge() returns true; otherwise
                        // the tap leaves the row unselected without a message.
                        if (selectionManager != null && selectionManager.judge()) {
                            selectionManager.add(pidNode.getData());
                            pidNode.getData().setSelect(true);
                            pidSelect.setSelected(true);
                        }
                    }
                }
            });
        }
    }
}
