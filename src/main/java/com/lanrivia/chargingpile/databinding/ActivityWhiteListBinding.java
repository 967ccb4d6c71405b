/*
 * Binds the views of the activity_white_list layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind looks up eight child views in a fixed order and constructs the binding only when
 * every one is found. If any lookup returns null, bind throws a NullPointerException naming that
 * ID, so a layout edit that drops or renames one of these IDs fails at bind time. The layout's
 * root must be a RelativeLayout because bind casts it to that type.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.SlideRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds view references only, and every field is final, so the set of views is fixed for the
 * binding's lifetime.
 */
public final class ActivityWhiteListBinding implements ViewBinding {
    /**
     * The root is private, so callers reach it only through getRoot, the ViewBinding contract
     * method.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final LinearLayout notDataLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MaterialCardView addCard;

    @NonNull
    public final SlideRecyclerView whiteListView;

    /**
     * Parameter names follow the layout IDs while the fields use other names: ivFiltration is
     * stored as filterButton, refreshIndex as refreshLayout and recycleWhiteList as whiteListView.
     * Only bind calls this, after it has checked every argument for null.
     */
    private ActivityWhiteListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,

            @NonNull ImageView ivFiltration,

            @NonNull LinearLayout llNotData,

            @NonNull MaterialCardView mcvAdd,

            @NonNull SlideRecyclerView recycleWhiteList,

            @NonNull SmartRefreshLayout refreshIndex,

            @NonNull RelativeLayout rlBottom,

            @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.backButton = ivBack;
        this.filterButton = ivFiltration;
        this.notDataLayout = llNotData;
        this.addCard = mcvAdd;
        this.whiteListView = recycleWhiteList;
        this.refreshLayout = refreshIndex;
        this.bottomLayout = rlBottom;
        this.titleLayout = rlTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to generate LayoutParams from, so the layout_
        // attributes on the root are not applied until a later parent supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // while still returning the inflated view, rather than parent, which bind needs as its
        // root.
        View root = inflater.inflate(R.layout.activity_white_list, parent, false);
        // Attaching is done here by hand, so a true flag with a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWhiteListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        // Each step sets id before its findViewById call, so a null result breaks out with id
        // naming the missing view. For example, if iv_back and iv_filtration are found but
        // ll_notData is not, id is R.id.ll_notData when the block exits and the later IDs are
        // never searched.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_filtration;
                ImageView ivFiltration = rootView.findViewById(R.id.iv_filtration);
                if (ivFiltration != null) {
                    id = R.id.ll_notData;
                    LinearLayout llNotData = rootView.findViewById(R.id.ll_notData);
                    if (llNotData != null) {
                        id = R.id.mcv_add;
                        MaterialCardView mcvAdd = rootView.findViewById(R.id.mcv_add);
                        if (mcvAdd != null) {
                            id = R.id.recycle_white_list;
                            SlideRecyclerView recycleWhiteList = rootView.findViewById(R.id.recycle_white_list);
                            if (recycleWhiteList != null) {
                                id = R.id.refreshIndex;
                                SmartRefreshLayout refreshIndex = rootView.findViewById(R.id.refreshIndex);
                                if (refreshIndex != null) {
                                    id = R.id.rl_bottom;
                                    RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
                                    if (rlBottom != null) {
                                        id = R.id.rl_title;
                                        RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
                                        if (rlTitle != null) {
                                            // The cast assumes the layout's root is a
                                            // RelativeLayout; any other root type throws
                                            // ClassCastException here, even after all lookups have
                                            // succeeded.
                                            return new ActivityWhiteListBinding((RelativeLayout) rootView, ivBack, ivFiltration, llNotData, mcvAdd, recycleWhiteList, refreshIndex, rlBottom, rlTitle);
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through break missingId, because the success path returns inside the block;
        // getResourceName turns the integer ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
