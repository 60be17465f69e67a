/*
 * Leaf row for a node-based list adapter: each instance wraps one ObdPidInfo and an optional
 * NodeIndex tag, and can point back to a DateExpandNode parent assigned after construction.
 */
package com.priralin.obd.ui.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

import unnamed.DateExpandNode;

public class PidNode extends BaseNode {
    public NodeIndex type;
    public ObdPidInfo data;
    public DateExpandNode parent;

    public PidNode(ObdPidInfo data, NodeIndex type) {
        this.data = data;
        this.type = type;
    }
    /**
     * Leaves type null, so callers of getType must handle that.
     */
    public PidNode(ObdPidInfo data) {
        this.data = data;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // A null child list makes this node a leaf in the adapter's node tree.
        return null;
    }

    public NodeIndex getType() {
        return type;
    }

    public void setType(NodeIndex type) {
        this.type = type;
    }

    public BaseNode getParent() {
        return parent;
    }

    public void setParent(DateExpandNode parent) {
        this.parent = parent;
    }

    public ObdPidInfo getData() {
        return data;
    }


    public enum NodeIndex{
        FIRST(0),
        COMMON(1),
        END(2);
        final int type;

        NodeIndex(int value) {
            this.type = value;
        }
    }
}
