// Stand-in for com.bumptech.glide.manager.RequestManagerTreeNode (obfuscated g.c.a.o.m_2): hands on to Glide's own.
package g.c.a.o;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

public final class m_2 implements RequestManagerTreeNode {
    private final RequestManagerTreeNode treeNode;

    public m_2(RequestManagerTreeNode treeNode) {
        this.treeNode = treeNode;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        return treeNode.getDescendants();
    }
}
