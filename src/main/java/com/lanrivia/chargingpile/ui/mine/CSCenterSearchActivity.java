/*
 * Searches the service-document list by title. The full list is fetched once through the view
 * model, kept in sourceItems, and copied into allItems (the adapter's list) by filterItems.
 * onCreate registers the observer before initView sends the request, so the reply reaches
 * onDataLoaded, which refilters only if text is already typed. Typing hides the hot-label group,
 * shows the results and relabels the search button. Tapping a hot label writes its text into the
 * edit box, so it passes through the same text watcher, and tapping a result opens the detail page
 * with that item's id.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean;
import com.lanrivia.chargingpile.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import unnamed.ResultCode;

public class CSCenterSearchActivity extends ArchActivity<MineVM> {
    private ImageView backButton;
    private AppCompatEditText searchEdit;
    private ImageView clearButton;
    private TextView searchButton;
    private LabelsView hotLabels;
    private Group hotGroup;
    private RecyclerView contentRecycler;

    /**
     * The adapter was built on this exact list, so filterItems clears and refills it in place;
     * assigning a new list here would leave the adapter drawing the old one.
     */
    private List<ServiceDocumentsBean.DataBean.ListBean> allItems = new ArrayList<>();
    /**
     * Unfiltered server list, replaced only by a successful response in onDataLoaded.
     */
    private List<ServiceDocumentsBean.DataBean.ListBean> sourceItems = new ArrayList<>();
    private BaseQuickAdapter<ServiceDocumentsBean.DataBean.ListBean, BaseViewHolder> resultAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cscenter_search;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getServiceDocumentsResult().observe(this, this::onDataLoaded);
    }

    @Override
    public void initView() {
        setStatusBarStyle();
        hideTitleBar();

        initViews();
        setupAdapter();
        setupListeners();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    private void initViews()
    {
        backButton = findViewById(R.id.im_back);
        searchEdit = findViewById(R.id.edit_search);
        clearButton = findViewById(R.id.iv_clear);
        searchButton = findViewById(R.id.tv_search);

        hotLabels = findViewById(R.id.labels_hot);
        hotGroup = findViewById(R.id.group_hot);
        contentRecycler = findViewById(R.id.rcv_content);
    }

    private void loadData()
    {
        showLoading();
        viewModel.requestServiceDocuments();
    }

    private void setupAdapter()
    {
        (resultAdapter = new BaseQuickAdapter<ServiceDocumentsBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_cs_center, allItems) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, ServiceDocumentsBean.DataBean.ListBean dataBean) {
                // Only titles that contain the query reach this adapter through filterItems, so
                // lastIndexOf finds a match and its last occurrence is colored. For example, query
                // "异常" in title "网络异常" gives start 2 and a span over 2..4.
                String itemText = dataBean.getTitle();
                // highlight the searched text inside the title
                int start = itemText.lastIndexOf(searchEdit.getText().toString());
                SpannableString spannableString = new SpannableString(itemText);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(CSCenterSearchActivity.this, R.color.color_3379FD));
                spannableString.setSpan(span, start, start+searchEdit.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                ((TextView)baseViewHolder.getView(R.id.tv_content)).setText(spannableString);
            }
        }).setOnItemClickListener(this::onItemClick);

        // Shown when allItems is empty after a filter, such as when no title contains the query.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_common, null);
        resultAdapter.setEmptyView(emptyView);

        contentRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        contentRecycler.setAdapter(resultAdapter);

        // Fixed hot terms shown as labels while the search box is empty; clicking one goes through
        // onLabelClick.
        List<String> hots = new ArrayList<String>(){
            {
                add("网络异常");
                add("充值异常");
                add("急停故障");
                add("无法拔枪");
                add("充电如何免停车费");
            }
        };

        hotLabels.setLabels(hots);

        // The request is sent only after resultAdapter exists, because onDataLoaded may call
        // filterItems, which notifies that adapter.
        loadData();
    }

    private void setupListeners()
    {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from the clear button and from label
                // clicks, so those paths update the same views.
                if(s.toString().length() > 0)
                {
                    filterItems();
                    hotGroup.setVisibility(View.GONE);
                    contentRecycler.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                    // While text is present the button closes the page instead of searching (see
                    // its click handler).
                    searchButton.setText("取消");
                } else {
                    searchButton.setText("搜索");
                    hotGroup.setVisibility(View.VISIBLE);
                    // allItems is left as it was; the list is only hidden until the next non-empty
                    // query refilters it.
                    contentRecycler.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                }
            }
        });

        clearButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                searchEdit.setText("");
            }
        });

        searchButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // With text present the button acts as cancel and finishes. When empty it
                // refilters, and since contains("") is true every title matches, but the list
                // stays hidden.
                if(searchEdit.getText().length() > 0) finish();
                else {
                    filterItems();
                }
            }
        });

        hotLabels.setOnLabelClickListener(this::onLabelClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos)
    {
        Bundle bundle = new Bundle();
        // pos indexes the adapter data, which is the filtered allItems, not sourceItems.
        bundle.putString("callCenterId", resultAdapter.getData().get(pos).getId());
        launchActivity(CSCenterDetailActivity.class, bundle);
    }

    private void onLabelClick(TextView labelTextView, Object data, int position) {
        searchEdit.setText(labelTextView.getText());
    }

    private void onDataLoaded(ServiceDocumentsBean it)
    {
        hideLoading();
        // hideLoading runs on every response; a failed code or missing data leaves the previous
        // sourceItems untouched.
        if(it.getCode() == ResultCode.SUCCESS.getCode() && it.getData() != null)
        {
            ServiceDocumentsBean.DataBean data = it.getData();
            sourceItems.clear();
            if(!data.getList().isEmpty()) sourceItems.addAll(data.getList());
            // Covers text typed before the response arrived; otherwise the next edit triggers the
            // filter through the text watcher.
            if(searchEdit.getText().length() > 0) filterItems();
        }
    }

    private void filterItems()
    {
        // Rebuilds the result list by a case-sensitive substring scan of every source title, then
        // redraws all rows at once.
        allItems.clear();
        for(ServiceDocumentsBean.DataBean.ListBean bean : sourceItems){
            if(bean.getTitle().contains(searchEdit.getText().toString())){
                allItems.add(bean);
            }
        }
        resultAdapter.notifyDataSetChanged();
    }
}
