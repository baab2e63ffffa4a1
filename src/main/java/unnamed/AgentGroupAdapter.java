/*
 * Backs a list view with AgentGroupNode items, showing each node's item name as the text of one
 * inflated row. setAgentGroups replaces the internal list and asks the list to redraw, and
 * getCount, getItem and getView all read that same list. Each method catches and prints
 * exceptions, so bad input gives null or an unfilled row instead of a crash.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.udesk.R$layout;
import cn.udesk.model.AgentGroupNode;

import java.util.ArrayList;
import java.util.List;

public class AgentGroupAdapter extends BaseAdapter {

    public Context context;
    public List<AgentGroupNode> agentGroups = new ArrayList<AgentGroupNode>();

    public AgentGroupAdapter(Context context) {
        // Keeps the application context rather than the one passed in, so the adapter does not
        // hold an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return agentGroups.size();
    }

    @Override
    public AgentGroupNode getItem(int position) {
        try {
            // Any position outside 0 to size-1 returns null instead of throwing.
            if (position >= 0 && position < agentGroups.size())
                return agentGroups.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setAgentGroups(List<AgentGroupNode> agentGroups) {
        // Copies into the adapter's own list, so later changes to the caller's list are not shown;
        // a null list leaves the adapter empty.
        try {
            this.agentGroups.clear();
            if (agentGroups != null)
                this.agentGroups.addAll(agentGroups);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R$layout.udesk_layout_optionagentgroup_item, parent, false);
            // The row layout's root must itself be a TextView; otherwise the cast fails, the error
            // is printed, and the row is returned without text.
            TextView tvTitle = (TextView) convertView;
            tvTitle.setText(agentGroups.get(position).getItem_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
