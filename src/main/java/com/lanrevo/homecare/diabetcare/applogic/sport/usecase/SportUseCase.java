/*
 * Application-level access to sports. Most methods pass straight through to the injected
 * SportStorage. sportIndexers builds an alphabetical grouping of a given sport list without
 * touching storage.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.usecase;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.SportIndexer;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SportUseCase {
    private final SportStorage sportStorage;

    @Inject
    public SportUseCase(SportStorage sportStorage) {
        this.sportStorage = sportStorage;
    }

    public List<Sport> sports() {
        return sportStorage.sports();
    }

    public Sport sport(Integer sportId) {
        return sportStorage.sport(sportId);
    }

    public UserSport userSport(Integer userSportId) {
        return sportStorage.userSport(userSportId);
    }

    public List<UserSport> userSports() {
        return sportStorage.userSports();
    }

    public UserSport save(UserSport userSport) {
        return sportStorage.save(userSport);
    }

    /**
     * The storage's boolean result is discarded, so callers cannot tell whether a row was removed.
     */
    public void delete(UserSport userSport) {
        sportStorage.delete(userSport);
    }

    /**
     * Groups sports by the upper-cased first character of the name, skipping null or empty names.
     * Each group holds the given Sport objects in input order, and groups are sorted by character.
     */
    public List<SportIndexer> sportIndexers(List<Sport> sports) {
        // Keyed by upper-cased first character. HashMap iteration order is unspecified, which is
        // why the groups are sorted below.
        Map<Character, SportIndexer> indexers = new HashMap<>();
        for (Sport sport : sports) {
            String name = sport.name();
            if (!Strings.isNullOrEmpty(name)) {
                // Upper-casing merges letter case, so "tennis" and "Tir" land in the same "T"
                // group.
                Character firstCharacter = Character.toUpperCase(name.charAt(0));
                SportIndexer indexer = indexers.get(firstCharacter);
                if (indexer == null) {
                    indexer = SportIndexer.of(firstCharacter);
                    indexers.put(firstCharacter, indexer);
                }
                // Adds to the list that sports() returns, so the grouping relies on that list
                // being mutable.
                indexer.sports().add(sport);
            }
        }

        List<SportIndexer> sportIndexers = Lists.newArrayList(indexers.values());
        // Character.compareTo orders by UTF-16 code, so digits (48–57) come before "Z" (90), and
        // "Z" comes before "É" (201).
        Collections.sort(sportIndexers, new Comparator<SportIndexer>() {
            @Override
            public int compare(SportIndexer o1, SportIndexer o2) {
                return o1.character().compareTo(o2.character());
            }
        });
        return sportIndexers;
    }
}
