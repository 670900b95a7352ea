/*
 * Receives TeamDrillPresenter results: the team snapshot typed as TeamSnapshotResponse and the
 * outcome of a bet typed as DrillBettingResponse.
 */
package com.alnetix.practice.service.presenter.team;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.team.TeamSnapshotResponse;

public interface TeamDrillView extends BaseView {
    void teamSnapshot(BaseResponse<TeamSnapshotResponse> baseResponse);

    void teamBetting(BaseResponse<DrillBettingResponse> baseResponse);
}
