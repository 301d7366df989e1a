// Stand-in backend (see StandInServer): messages, week reports, welfare, income and team.
package standin;

class Bonus {

    static void register(StandInServer server) {
    }
}
